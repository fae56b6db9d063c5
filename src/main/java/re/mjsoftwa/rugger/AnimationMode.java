package re.mjsoftwa.rugger;

/**
 * Integer constants for the shape of a ball's frames.
 */
final class AnimationMode {
	public static final int	OVAL	= 1;

	public static final int	ROUND	= 2;

	public static final int	TALL	= 3;

	/**
	 * BallSwitchMaps sizes its table from this array and indexes it by value minus one.
	 */
	private static final int[]	VALUES	= { OVAL, ROUND, TALL };

	public static int[] values() {
		return VALUES.clone();
	}

	protected AnimationMode() {
	}
}
