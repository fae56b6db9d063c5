package re.mjsoftwa.rugger;

/**
 * Integer constants for what a number badge shows after its digits.
 */
final class BadgeType {
	/**
	 * Values start at 1, as in the other constant classes here.
	 */
	public static final int	PLAIN	= 1;

	public static final int	LABEL	= 2;

	public static final int	SYMBOL	= 3;

	protected BadgeType() {
	}
}
