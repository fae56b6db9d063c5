package re.mjsoftwa.rugger;

/**
 * Integer constants for the inventory section a shop item belongs to. FEATURE items are the ones
 * that are switched on and off.
 */
final class ItemKind {
	/**
	 * Compared with ShopItem.category; PLAYER items supply the selected players' icons.
	 */
	public static final int	PLAYER		= 1;

	public static final int	BALL		= 2;

	public static final int	BONUS		= 3;

	public static final int	FEATURE		= 4;

	public static final int	STADIUM		= 5;

	public static final int	PURCHASE	= 6;

	protected ItemKind() {
	}
}
