package re.mjsoftwa.rugger;

/**
 * How a pitch line is drawn: full, a half line, or the best distance marker.
 */
public enum LineStyle {
	FULL(0),
	SEMI(1),
	BEST(2);
	
	/**
	 * Numeric code, kept separate from the ordinal.
	 */
	int value;
	
	LineStyle(int value) {
		this.value = value;
	}
}
