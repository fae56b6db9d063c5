package re.mjsoftwa.rugger;

/*
 * Maps AnimationMode values to the case numbers used by the ball style switch in RugbyRenderer.
 */
final class BallSwitchMaps {
    static final int[] STYLE;
    static {
        STYLE = new int[AnimationMode.values().length];
        // Each mode maps to its own value, so the table reads 1, 2, 3 at slots 0, 1, 2.
        try { STYLE[AnimationMode.OVAL - 1] = 1; } catch (NoSuchFieldError e) { }
        try { STYLE[AnimationMode.ROUND - 1] = 2; } catch (NoSuchFieldError e) { }
        try { STYLE[AnimationMode.TALL - 1] = 3; } catch (NoSuchFieldError e) { }
    }
}
