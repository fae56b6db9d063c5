/*
 * Five menu screens numbered 1 to 5, MAIN first; values() gives a new copy of the list each time,
 * so writing into it leaves the shared list intact.
 */
package re.mjsoftwa.rugger;

/**
 * Integer constants for the menu screens.
 */
final class MenuScreen {
	public static final int	MAIN	= 1;

	public static final int	PLAY	= 2;

	public static final int	SETTINGS	= 3;

	public static final int	SCORES	= 4;

	public static final int	ACHIEVEMENTS	= 5;

	private static final int[]	VALUES	= { MAIN, PLAY, SETTINGS, SCORES, ACHIEVEMENTS };

	public static int[] values() {
		return VALUES.clone();
	}

	protected MenuScreen() {
	}
}
