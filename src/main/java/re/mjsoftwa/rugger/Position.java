package re.mjsoftwa.rugger;

/**
 * Integer constants for power-up upgrades.
 */
final class Position {
	public static final int	LAUNCHER_REPEAT	= 1;

	public static final int	ROCKETS_REPEAT	= 2;

	public static final int	GIANTS_UPGRADE_1	= 3;

	public static final int	FIRE_UPGRADE_1	= 4;

	public static final int	LASER_UPGRADE_1	= 5;

	public static final int	GIANTS_UPGRADE_2	= 6;

	public static final int	FIRE_UPGRADE_2	= 7;

	public static final int	LASER_UPGRADE_2	= 8;

	private static final int[]	VALUES	= { LAUNCHER_REPEAT, ROCKETS_REPEAT, GIANTS_UPGRADE_1, FIRE_UPGRADE_1, LASER_UPGRADE_1, GIANTS_UPGRADE_2, FIRE_UPGRADE_2, LASER_UPGRADE_2 };

	public static int[] values() {
		return VALUES.clone();
	}

	protected Position() {
	}
}
