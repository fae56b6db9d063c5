/*
 * Holds the two draw-mode codes: FILL is 1 and LINE is 2.
 */
package re.mjsoftwa.rugger;

final class DrawMode {
	public static final int	FILL	= 1;

	public static final int	LINE	= 2;

	private static final int[]	VALUES	= { FILL, LINE };

	protected DrawMode() {
	}
}
