package re.mjsoftwa.rugger;

/**
 * Boot style enum.
 */
public enum BootStyle {
	FULL(0),
	SEMI(1),
	BEST(2);
	
	/**
	 * Numeric code, kept separate from the ordinal.
	 */
	int value;
	
	BootStyle(int value) {
		this.value = value;
	}
}
