package re.mjsoftwa.rugger;

/**
 * Integer constants for the steps of the tutorial; 0 is left free for "no step".
 */
final class TutorialStep {
	public static final int	INTRO	= 1;

	public static final int	MOVE_FIRST	= 2;

	public static final int	MOVE_SECOND	= 3;

	public static final int	LOB_FIRST	= 4;

	public static final int	LOB_SECOND	= 5;

	public static final int	FINISHED	= 6;

	public static final int	KICK	= 7;

	/**
	 * Lists every step in numbering order, with KICK after FINISHED. values() returns a clone of
	 * this array.
	 */
	private static final int[]	VALUES	= { INTRO, MOVE_FIRST, MOVE_SECOND, LOB_FIRST, LOB_SECOND, FINISHED, KICK };

	public static int[] values() {
		return VALUES.clone();
	}

	protected TutorialStep() {
	}
}
