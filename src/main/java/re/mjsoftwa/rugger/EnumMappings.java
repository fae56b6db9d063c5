/*
 * Builds lookup tables that map game-state, menu-screen, power-up and direction constants to small
 * consecutive codes starting at 1. GameState, MenuScreen and Direction are indexed by their
 * constant minus one, and PowerUpType by ordinal. Each table's length comes from the matching
 * values(). Every assignment has its own try/catch for NoSuchFieldError, so if one constant cannot
 * be resolved, only that slot stays at its default of 0 and the other entries are still filled.
 * Field initialisers and the static block run in source order, so GAME_STATE is allocated before
 * the block writes to it.
 */
package re.mjsoftwa.rugger;

final class EnumMappings {

	static final int[]	GAME_STATE	= new int[GameState.values().length];
	static final int[]	MENU_SCREEN;
	static final int[]	POWER_UP_TYPE;
	static final int[]	DIRECTION;

	static {
		try {
			// Example: STARTING, whose index is its value minus one, maps to code 1, and the next
			// four states take codes 2 to 5.
			GAME_STATE[GameState.STARTING - 1] = 1;
		} catch (final NoSuchFieldError e) {
		}
		try {
			GAME_STATE[GameState.RUNNING - 1] = 2;
		} catch (final NoSuchFieldError e) {
		}
		try {
			GAME_STATE[GameState.PAUSED - 1] = 3;
		} catch (final NoSuchFieldError e) {
		}
		try {
			GAME_STATE[GameState.ENDING - 1] = 4;
		} catch (final NoSuchFieldError e) {
		}
		try {
			GAME_STATE[GameState.FINISHED - 1] = 5;
		} catch (final NoSuchFieldError e) {
		}
		// Unlike GAME_STATE, this table is allocated inside the static block before its five
		// entries are written.
		MENU_SCREEN = new int[MenuScreen.values().length];
		try {
			MENU_SCREEN[MenuScreen.MAIN - 1] = 1;
		} catch (final NoSuchFieldError e) {
		}
		try {
			MENU_SCREEN[MenuScreen.PLAY - 1] = 2;
		} catch (final NoSuchFieldError e) {
		}
		try {
			MENU_SCREEN[MenuScreen.SETTINGS - 1] = 3;
		} catch (final NoSuchFieldError e) {
		}
		try {
			MENU_SCREEN[MenuScreen.SCORES - 1] = 4;
		} catch (final NoSuchFieldError e) {
		}
		try {
			MENU_SCREEN[MenuScreen.ACHIEVEMENTS - 1] = 5;
		} catch (final NoSuchFieldError e) {
		}
		// Power-up slots are keyed by ordinal, not by value minus one. Codes run from 1 for
		// MULITPLE_ROCKETS to 8 for HAND_OFF.
		POWER_UP_TYPE = new int[PowerUpType.values().length];
		try {
			POWER_UP_TYPE[PowerUpType.MULITPLE_ROCKETS.ordinal()] = 1;
		} catch (final NoSuchFieldError e) {
		}
		try {
			POWER_UP_TYPE[PowerUpType.ROCKET_LAUNCHER.ordinal()] = 2;
		} catch (final NoSuchFieldError e) {
		}
		try {
			POWER_UP_TYPE[PowerUpType.EXTRA_LIFE.ordinal()] = 3;
		} catch (final NoSuchFieldError e) {
		}
		try {
			POWER_UP_TYPE[PowerUpType.GIANTS.ordinal()] = 4;
		} catch (final NoSuchFieldError e) {
		}
		try {
			POWER_UP_TYPE[PowerUpType.FIRE_MODE.ordinal()] = 5;
		} catch (final NoSuchFieldError e) {
		}
		try {
			POWER_UP_TYPE[PowerUpType.LASER_EYES.ordinal()] = 6;
		} catch (final NoSuchFieldError e) {
		}
		try {
			POWER_UP_TYPE[PowerUpType.DOUBLE_POINTS.ordinal()] = 7;
		} catch (final NoSuchFieldError e) {
		}
		try {
			POWER_UP_TYPE[PowerUpType.HAND_OFF.ordinal()] = 8;
		} catch (final NoSuchFieldError e) {
		}
		// Directions get codes 1 to 4 in the order RIGHT, UP, DOWN, LEFT.
		DIRECTION = new int[Direction.values().length];
		try {
			DIRECTION[Direction.RIGHT - 1] = 1;
		} catch (final NoSuchFieldError e) {
		}
		try {
			DIRECTION[Direction.UP - 1] = 2;
		} catch (final NoSuchFieldError e) {
		}
		try {
			DIRECTION[Direction.DOWN - 1] = 3;
		} catch (final NoSuchFieldError e) {
		}
		try {
			DIRECTION[Direction.LEFT - 1] = 4;
		} catch (final NoSuchFieldError e) {
		}
	}
}
