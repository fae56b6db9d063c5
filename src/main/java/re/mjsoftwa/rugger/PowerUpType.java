/*
 * Power-up kinds, each with an explicit int value equal to its declaration order.
 */
package re.mjsoftwa.rugger;

public enum PowerUpType {
	MULITPLE_ROCKETS(0),
	LASER_EYES(1),
	ROCKET_LAUNCHER(2),
	DOUBLE_POINTS(3),
	FIRE_MODE(4),
	HAND_OFF(5),
	GIANTS(6),
	EXTRA_LIFE(7),
	PENALTY(8);

	final int value;

	PowerUpType(int value) {
		this.value = value;
	}
}
