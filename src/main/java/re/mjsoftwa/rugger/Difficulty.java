/*
 * Six difficulty levels numbered 1 to 6 in rising order; values() hands out a fresh copy of the
 * list on each call, so one caller can't change it for others.
 */
package re.mjsoftwa.rugger;

/**
 * Integer constants for the difficulty levels.
 */
final class Difficulty {
	public static final int	LEVEL_1	= 1;

	public static final int	LEVEL_2	= 2;

	public static final int	LEVEL_3	= 3;

	public static final int	LEVEL_4	= 4;

	public static final int	LEVEL_5	= 5;

	public static final int	LEVEL_6	= 6;

	private static final int[]	VALUES	= { LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6 };

	public static int[] values() {
		return VALUES.clone();
	}

	protected Difficulty() {
	}
}
