/*
 * Holds the two alignment codes: LEFT is 1 and RIGHT is 2.
 */
package re.mjsoftwa.rugger;

public final class Alignment {
	public static final int	LEFT	= 1;

	public static final int	RIGHT	= 2;

	private static final int[]	VALUES	= { LEFT, RIGHT };

	protected Alignment() {
	}
}
