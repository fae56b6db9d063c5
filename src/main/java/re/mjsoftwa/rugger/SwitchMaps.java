package re.mjsoftwa.rugger;

/*
 * Maps Phase and Mode values to the case numbers used by the switches in TutorialHand.
 */
final class SwitchMaps {
    static final int[] phaseMap;
    static final int[] modeMap;
    static {
        // Phase values start at 1, hence the minus one; a slot left at 0 falls through to the
        // default case in TutorialHand.
        phaseMap = new int[Phase.values().length];
        // A NoSuchFieldError is ignored, so a missing constant only leaves its slot at 0.
        try { phaseMap[Phase.IDLE - 1] = 1; } catch (NoSuchFieldError e) { }
        try { phaseMap[Phase.BLINK - 1] = 2; } catch (NoSuchFieldError e) { }
        try { phaseMap[Phase.DOUBLE_BLINK - 1] = 3; } catch (NoSuchFieldError e) { }
        try { phaseMap[Phase.KICK - 1] = 4; } catch (NoSuchFieldError e) { }
        modeMap = new int[Mode.values().length];
        try { modeMap[Mode.FLIPPED - 1] = 1; } catch (NoSuchFieldError e) { }
        try { modeMap[Mode.NORMAL - 1] = 2; } catch (NoSuchFieldError e) { }
    }
}
