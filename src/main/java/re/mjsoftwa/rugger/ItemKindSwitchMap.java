package re.mjsoftwa.rugger;

final class ItemKindSwitchMap {
	/**
	 * Sized by RowType.values(), so every RowType constant from 1 up has a slot; unset slots stay
	 * 0 and match no case.
	 */
	static final int[] kindOrdinals = new int[RowType.values().length];

	static {
		// Indexes are RowType constants minus one; the case numbers pick the analytics event.
		try {
			// A missing constant throws NoSuchFieldError, and that slot is then left at 0.
			kindOrdinals[RowType.PURCHASE - 1] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			kindOrdinals[RowType.STAT - 1] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			kindOrdinals[RowType.RANGED_STAT - 1] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			kindOrdinals[RowType.CHALLENGE - 1] = 4;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
