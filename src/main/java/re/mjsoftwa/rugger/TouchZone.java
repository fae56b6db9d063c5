/*
 * Integer codes for the buttons, player slots and screen areas a touch can hit, numbered 1 to 21
 * in declaration order, with a values() accessor that lists them in that order. They are plain
 * ints rather than an enum, so callers compare them directly, and any int outside 1 to 21 matches
 * none of them.
 */
package re.mjsoftwa.rugger;

/**
 * Integer constants for what a touch lands on; the GL view and the renderer share this numbering.
 */
final class TouchZone {
	public static final int	NONE	= 1;

	public static final int	MODE_BUTTON	= 2;

	public static final int	LEFT_BUTTON	= 3;

	public static final int	RIGHT_BUTTON	= 4;

	public static final int	UP_BUTTON	= 5;

	public static final int	PANEL_BUTTON	= 6;

	public static final int	DOWN_BUTTON	= 7;

	public static final int	SWIPE_AREA	= 8;

	public static final int	KICK_AREA	= 9;

	public static final int	PAUSE_BUTTON	= 10;

	public static final int	MUSIC_TOGGLE	= 11;

	public static final int	SOUND_TOGGLE	= 12;

	public static final int	INSTRUCTIONS_TOGGLE	= 13;

	public static final int	MENU_BUTTON	= 14;

	public static final int	PLAYER_1	= 15;

	public static final int	PLAYER_2	= 16;

	public static final int	PLAYER_3	= 17;

	public static final int	PLAYER_4	= 18;

	public static final int	PLAYER_5	= 19;

	public static final int	LEFT_SIDE	= 20;

	public static final int	RIGHT_SIDE	= 21;

	/**
	 * Holds every code in declaration order, so each code sits at index code minus 1; KICK_AREA,
	 * 9, is at index 8.
	 */
	private static final int[]	VALUES	= { NONE, MODE_BUTTON, LEFT_BUTTON, RIGHT_BUTTON, UP_BUTTON, PANEL_BUTTON, DOWN_BUTTON, SWIPE_AREA, KICK_AREA, PAUSE_BUTTON, MUSIC_TOGGLE, SOUND_TOGGLE, INSTRUCTIONS_TOGGLE, MENU_BUTTON, PLAYER_1, PLAYER_2, PLAYER_3, PLAYER_4, PLAYER_5, LEFT_SIDE, RIGHT_SIDE };

	/**
	 * Hands out a copy, so a caller that changes the returned array cannot alter the list later
	 * callers see.
	 */
	public static int[] values() {
		return VALUES.clone();
	}

	protected TouchZone() {
	}
}
