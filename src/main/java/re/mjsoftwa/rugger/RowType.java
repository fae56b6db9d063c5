package re.mjsoftwa.rugger;

/**
 * Integer constants for how a shop row is paid for: with golden boots (STAT), with golden boots
 * once a stat17 range unlocks it (RANGED_STAT), with real money (PURCHASE), or a skipped
 * challenge (CHALLENGE). The same values name the kind of an inventory event.
 */
final class RowType {
	public static final int	STAT		= 1;

	public static final int	RANGED_STAT	= 2;

	public static final int	PURCHASE	= 3;

	public static final int	CHALLENGE	= 4;

	private static final int[]	VALUES	= { STAT, RANGED_STAT, PURCHASE, CHALLENGE };

	/**
	 * Returns a copy; its length sizes ItemKindSwitchMap.kindOrdinals, so every constant must be
	 * listed here.
	 */
	static int[] values() {
		return VALUES.clone();
	}

	protected RowType() {
	}
}
