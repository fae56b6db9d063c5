/*
 * Eight upgrades numbered 1 to 8: first the launcher and multiple-rockets upgrades, then the
 * giants, fire and laser upgrades in two tiers. A tier-two id is its tier-one id plus three, so
 * FIRE_UPGRADE_1 is 4 and FIRE_UPGRADE_2 is 7; values() returns a copy in id order.
 */
package re.mjsoftwa.rugger;

/**
 * Integer constants for power-up upgrades.
 */
final class PowerUpUpgrade {
	public static final int	LAUNCHER_UPGRADE	= 1;

	public static final int	MULTIPLE_ROCKETS_UPGRADE	= 2;

	public static final int	GIANTS_UPGRADE_1	= 3;

	public static final int	FIRE_UPGRADE_1	= 4;

	public static final int	LASER_UPGRADE_1	= 5;

	public static final int	GIANTS_UPGRADE_2	= 6;

	public static final int	FIRE_UPGRADE_2	= 7;

	public static final int	LASER_UPGRADE_2	= 8;

	private static final int[]	VALUES	= { LAUNCHER_UPGRADE, MULTIPLE_ROCKETS_UPGRADE, GIANTS_UPGRADE_1, FIRE_UPGRADE_1, LASER_UPGRADE_1, GIANTS_UPGRADE_2, FIRE_UPGRADE_2, LASER_UPGRADE_2 };

	public static int[] values() {
		return VALUES.clone();
	}

	protected PowerUpUpgrade() {
	}
}
