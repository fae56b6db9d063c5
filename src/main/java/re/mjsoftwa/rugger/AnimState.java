package re.mjsoftwa.rugger;

/**
 * Integer constants for the ball's animation state.
 */
final class AnimState {
	/**
	 * applyState handles only these three; any other value keeps the old frame geometry.
	 */
	public static final int	IDLE	= 1;

	public static final int	RUN	= 2;

	public static final int	KICK	= 3;

	protected AnimState() {
	}
}
