/*
 * Four codes numbered 1 to 4; RendererSwitchMaps gives them its own case order, in which RESTARTED
 * (3) becomes case 1 and RUNNING (1) becomes case 2.
 */
package re.mjsoftwa.rugger;

/**
 * Integer constants that a power-up effect's update returns.
 */
final class ResultCode {
	public static final int	RUNNING	= 1;

	public static final int	EXPIRED	= 2;

	public static final int	RESTARTED	= 3;

	public static final int	ENDING	= 4;

	private static final int[]	VALUES	= { RUNNING, EXPIRED, RESTARTED, ENDING };

	public static int[] values() {
		return VALUES.clone();
	}

	protected ResultCode() {
	}
}
