/*
 * The four directions as ints 1 to 4, listed by values() in the order right, up, down, left.
 */
package re.mjsoftwa.rugger;

/**
 * Integer constants for the four directions.
 */
final class Direction {
	public static final int	RIGHT	= 1;

	public static final int	UP	= 2;

	public static final int	DOWN	= 3;

	public static final int	LEFT	= 4;

	private static final int[]	VALUES	= { RIGHT, UP, DOWN, LEFT };

	public static int[] values() {
		return VALUES.clone();
	}

	protected Direction() {
	}
}
