package re.mjsoftwa.rugger;

/**
 * Shape whose fade pulses between fromAlpha and toAlpha once per period; the phase says which
 * way it is going.
 */
public final class TintedSprite extends Shape {
	float		period			= 1;
	float		elapsed			= 0;
	float		fromAlpha		= 1;
	int			phase			= DrawMode.LINE;
	float		toAlpha			= 0;

	public TintedSprite(final Vector2 size, final float[] colour) {
		super(size, colour);
	}
}
