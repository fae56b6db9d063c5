package re.mjsoftwa.rugger;

/**
 * Integer constants for the kind of row in the inventory list.
 */
final class ListItemType {
	/**
	 * Values start at 1, so 0 matches no row kind.
	 */
	public static final int	HEADER		= 1;

	public static final int	CHALLENGE	= 2;

	public static final int	ITEM		= 3;

	protected ListItemType() {
	}
}
