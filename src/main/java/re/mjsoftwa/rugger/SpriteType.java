package re.mjsoftwa.rugger;

/**
 * Integer constants for the ball sprite a ball item draws.
 */
final class SpriteType {
	/**
	 * The numbering runs from 1 to 9, so 0 matches no sprite.
	 */
	public static final int	RUGBY				= 1;

	public static final int	AMERICAN_FOOTBALL	= 2;

	public static final int	FOOTBALL			= 3;

	public static final int	TENNIS				= 4;

	public static final int	SHUTTLECOCK			= 5;

	public static final int	BASKETBALL			= 6;

	public static final int	FIRE_BALL			= 7;

	public static final int	BOWLING_BALL		= 8;

	public static final int	CHICKEN				= 9;

	/**
	 * The class has no instance state, only constants.
	 */
	protected SpriteType() {
	}
}
