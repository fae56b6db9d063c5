/*
 * Builds two lookup tables that turn TouchZone and Difficulty constants into fixed case numbers
 * for switch statements, and fills them once, when the class is first used. onTouchEvent in
 * GameGLSurfaceView switches on touchMap. Each table is indexed by the constant minus one and
 * holds the number that a case label expects. Changing a number here therefore means changing the
 * matching case label as well.
 */
package re.mjsoftwa.rugger;

final class ActionSwitchMap {
    /**
     * Its length is TouchZone.values().length, and slot constant-1 holds the case number for that
     * constant. Any slot that is never written stays 0, which matches no case label, so that zone
     * takes the switch's default branch.
     */
    static final int[] touchMap;
    static final int[] difficultyMap;

    static {
        touchMap = new int[TouchZone.values().length];
        try {
            // Each write has its own try block, so a NoSuchFieldError for one constant leaves only
            // that slot at 0 and the other slots are still filled. For example, the PAUSE_BUTTON
            // slot receives 10, and onTouchEvent handles case 10 as the pause button.
            touchMap[TouchZone.NONE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.MODE_BUTTON - 1] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.LEFT_BUTTON - 1] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.RIGHT_BUTTON - 1] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.UP_BUTTON - 1] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.PANEL_BUTTON - 1] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.DOWN_BUTTON - 1] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            // SWIPE_AREA gets 8, but the touch switch in onTouchEvent has no case 8, so a release
            // in the swipe area takes the default branch.
            touchMap[TouchZone.SWIPE_AREA - 1] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.KICK_AREA - 1] = 9;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.PAUSE_BUTTON - 1] = 10;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.MUSIC_TOGGLE - 1] = 11;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.SOUND_TOGGLE - 1] = 12;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.INSTRUCTIONS_TOGGLE - 1] = 13;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.MENU_BUTTON - 1] = 14;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.PLAYER_1 - 1] = 15;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.PLAYER_2 - 1] = 16;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.PLAYER_3 - 1] = 17;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.PLAYER_4 - 1] = 18;
        } catch (NoSuchFieldError e) {
        }

        try {
            touchMap[TouchZone.PLAYER_5 - 1] = 19;
        } catch (NoSuchFieldError e) {
        }

        // Difficulty uses the same scheme: LEVEL_1 to LEVEL_6 map to case numbers 1 to 6, stored
        // at index constant minus one.
        difficultyMap = new int[Difficulty.values().length];
        try {
            difficultyMap[Difficulty.LEVEL_1 - 1] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            difficultyMap[Difficulty.LEVEL_2 - 1] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            difficultyMap[Difficulty.LEVEL_3 - 1] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            difficultyMap[Difficulty.LEVEL_4 - 1] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            difficultyMap[Difficulty.LEVEL_5 - 1] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            difficultyMap[Difficulty.LEVEL_6 - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
