package re.mjsoftwa.rugger;

/**
 * Integer constants for the tutorial hand's facing.
 */
final class Mode {
	public static final int	FLIPPED	= 1;

	public static final int	NORMAL	= 2;

	private static final int[]	VALUES	= { FLIPPED, NORMAL };

	/**
	 * Returns a fresh copy on every call; the two facings are 1 and 2.
	 */
	public static int[] values() {
		return VALUES.clone();
	}

	protected Mode() {
	}
}
