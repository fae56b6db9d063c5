package re.mjsoftwa.rugger;

/**
 * Integer constants for where a kicked ball is against the posts.
 */
final class HitResult {
	public static final int	CLEAN	= 1;

	public static final int	DEFEATED	= 2;

	public static final int	HIT	= 3;

	public static final int	BULLSEYE	= 4;

	public static final int	SIDE_HIT	= 5;

	/**
	 * Listed in value order, 1 to 5; values() returns a copy, so callers cannot change this shared
	 * array.
	 */
	private static final int[]	VALUES	= { CLEAN, DEFEATED, HIT, BULLSEYE, SIDE_HIT };

	public static int[] values() {
		return VALUES.clone();
	}

	protected HitResult() {
	}
}
