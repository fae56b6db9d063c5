/*
 * Builds three lookup tables when the class loads, each as long as its type's values() list and
 * indexed by the constant minus one, because the constants start at 1. Each assignment sits in its
 * own try, so one that throws leaves the entries after it in place.
 */
package re.mjsoftwa.rugger;

/*
 * Maps HitResult, ResultCode and TutorialStep values to the case numbers used by the switches in
 * RugbyRenderer.
 */
final class RendererSwitchMaps {
    /**
     * The case numbers don't follow the constants' order: HitResult.HIT is 3, so index 2 holds
     * case 1, while CLEAN (1) at index 0 holds case 3.
     */
    static final int[] KICK_RESULT;
    static final int[] POWER_UP_STATE;
    static final int[] TUTORIAL_STEP;
    static {
        KICK_RESULT = new int[HitResult.values().length];
        try { KICK_RESULT[HitResult.HIT - 1] = 1; } catch (NoSuchFieldError e) { }
        try { KICK_RESULT[HitResult.BULLSEYE - 1] = 2; } catch (NoSuchFieldError e) { }
        try { KICK_RESULT[HitResult.CLEAN - 1] = 3; } catch (NoSuchFieldError e) { }
        try { KICK_RESULT[HitResult.DEFEATED - 1] = 4; } catch (NoSuchFieldError e) { }
        try { KICK_RESULT[HitResult.SIDE_HIT - 1] = 5; } catch (NoSuchFieldError e) { }
        POWER_UP_STATE = new int[ResultCode.values().length];
        try { POWER_UP_STATE[ResultCode.RESTARTED - 1] = 1; } catch (NoSuchFieldError e) { }
        try { POWER_UP_STATE[ResultCode.RUNNING - 1] = 2; } catch (NoSuchFieldError e) { }
        try { POWER_UP_STATE[ResultCode.EXPIRED - 1] = 3; } catch (NoSuchFieldError e) { }
        try { POWER_UP_STATE[ResultCode.ENDING - 1] = 4; } catch (NoSuchFieldError e) { }
        TUTORIAL_STEP = new int[TutorialStep.values().length];
        try { TUTORIAL_STEP[TutorialStep.INTRO - 1] = 1; } catch (NoSuchFieldError e) { }
        try { TUTORIAL_STEP[TutorialStep.MOVE_FIRST - 1] = 2; } catch (NoSuchFieldError e) { }
        try { TUTORIAL_STEP[TutorialStep.MOVE_SECOND - 1] = 3; } catch (NoSuchFieldError e) { }
        try { TUTORIAL_STEP[TutorialStep.LOB_FIRST - 1] = 4; } catch (NoSuchFieldError e) { }
        try { TUTORIAL_STEP[TutorialStep.LOB_SECOND - 1] = 5; } catch (NoSuchFieldError e) { }
    }
}
