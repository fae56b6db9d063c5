package re.mjsoftwa.rugger;

/*
 * Maps PowerUpUpgrade values to the case numbers used by PowerUpEffect.setUpgrade; the repeat upgrades
 * keep 0, so they leave the timer as it is.
 */
final class UpgradeSwitchMap {
    static final int[] upgradeOrdinals;
    static {
        upgradeOrdinals = new int[PowerUpUpgrade.values().length];
        // Each constant is used minus one as an index, so it must be between 1 and
        // values().length. Each assignment is guarded on its own, so one missing field leaves only
        // its slot at 0.
        try { upgradeOrdinals[PowerUpUpgrade.GIANTS_UPGRADE_1 - 1] = 1; } catch (NoSuchFieldError e) { }
        try { upgradeOrdinals[PowerUpUpgrade.FIRE_UPGRADE_1 - 1] = 2; } catch (NoSuchFieldError e) { }
        try { upgradeOrdinals[PowerUpUpgrade.LASER_UPGRADE_1 - 1] = 3; } catch (NoSuchFieldError e) { }
        try { upgradeOrdinals[PowerUpUpgrade.GIANTS_UPGRADE_2 - 1] = 4; } catch (NoSuchFieldError e) { }
        try { upgradeOrdinals[PowerUpUpgrade.FIRE_UPGRADE_2 - 1] = 5; } catch (NoSuchFieldError e) { }
        try { upgradeOrdinals[PowerUpUpgrade.LASER_UPGRADE_2 - 1] = 6; } catch (NoSuchFieldError e) { }
    }
}
