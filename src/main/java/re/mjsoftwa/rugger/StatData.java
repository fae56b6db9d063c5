package re.mjsoftwa.rugger;

/**
 * Holder for decoded stat values and flags.
 */
public final class StatData {
	public Integer[] values = null;
	/**
	 * Both flags start false until set by whoever fills the values.
	 */
	public boolean hasBonus = false, hasPenalty = false;
}
