package re.mjsoftwa.rugger;

/**
 * Integer constants for the kind of row in the inventory list.
 */
final class ListItemType {
	public static final int	HEADER		= 1;

	public static final int	CHALLENGE	= 2;

	public static final int	ITEM		= 3;

	private static final int[]	VALUES	= { HEADER, CHALLENGE, ITEM };

	static int[] values() {
		return VALUES.clone();
	}

	protected ListItemType() {
	}
}
