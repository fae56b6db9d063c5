/*
 * The stages of a game, numbered 1 to 5; values() returns a copy of all five in that order, so
 * callers may write into it freely.
 */
package re.mjsoftwa.rugger;

/**
 * Integer constants for the stages of a game.
 */
final class GameState {
	public static final int	STARTING	= 1;

	public static final int	RUNNING	= 2;

	public static final int	PAUSED	= 3;

	public static final int	ENDING	= 4;

	public static final int	FINISHED	= 5;

	private static final int[]	VALUES	= { STARTING, RUNNING, PAUSED, ENDING, FINISHED };

	public static int[] values() {
		return VALUES.clone();
	}

	protected GameState() {
	}
}
