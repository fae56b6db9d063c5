package re.mjsoftwa.rugger;

/*
 * Maps Position values to the case numbers used by PowerUpEffect.setState; the repeat upgrades
 * keep 0, so they leave the timer as it is.
 */
final class PositionSwitchMap {
    static final int[] positionOrdinals;
    static {
        positionOrdinals = new int[Position.values().length];
        try { positionOrdinals[Position.GIANTS_UPGRADE_1 - 1] = 1; } catch (NoSuchFieldError e) { }
        try { positionOrdinals[Position.FIRE_UPGRADE_1 - 1] = 2; } catch (NoSuchFieldError e) { }
        try { positionOrdinals[Position.LASER_UPGRADE_1 - 1] = 3; } catch (NoSuchFieldError e) { }
        try { positionOrdinals[Position.GIANTS_UPGRADE_2 - 1] = 4; } catch (NoSuchFieldError e) { }
        try { positionOrdinals[Position.FIRE_UPGRADE_2 - 1] = 5; } catch (NoSuchFieldError e) { }
        try { positionOrdinals[Position.LASER_UPGRADE_2 - 1] = 6; } catch (NoSuchFieldError e) { }
    }
}
