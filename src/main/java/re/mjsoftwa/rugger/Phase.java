/*
 * Four tutorial hand gestures numbered 1 to 4; values() returns them in that order, as a copy the
 * caller may alter.
 */
package re.mjsoftwa.rugger;

/**
 * Integer constants for the tutorial hand's gesture.
 */
final class Phase {
	public static final int	IDLE	= 1;

	public static final int	BLINK	= 2;

	public static final int	DOUBLE_BLINK	= 3;

	public static final int	KICK	= 4;

	private static final int[]	VALUES	= { IDLE, BLINK, DOUBLE_BLINK, KICK };

	public static int[] values() {
		return VALUES.clone();
	}

	protected Phase() {
	}
}
