package re.mjsoftwa.rugger;

/**
 * Integer constants for particle kinds. Rectangles are the random confetti: they take a random
 * size and colour.
 */
final class ParticleType {
	public static final int	RECTANGLE	= 1;

	public static final int	CIRCLE		= 2;

	/**
	 * RANDOM is an alias of RECTANGLE, so the two compare equal.
	 */
	public static final int	RANDOM		= RECTANGLE;

	protected ParticleType() {
	}
}
