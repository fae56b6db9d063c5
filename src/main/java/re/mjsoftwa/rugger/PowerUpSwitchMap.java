/*
 * Static table sized by RowType's value count, where three entries, at each constant minus one,
 * get 1, 2 and 3.
 */
package re.mjsoftwa.rugger;

final class PowerUpSwitchMap {
	static final int[] powerUpOrdinals = new int[RowType.values().length];

	static {
		// Each store has its own try, so a NoSuchFieldError on one leaves the others set.
		try {
			powerUpOrdinals[RowType.PURCHASE - 1] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			powerUpOrdinals[RowType.STAT - 1] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			powerUpOrdinals[RowType.CHALLENGE - 1] = 3;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
