package re.mjsoftwa.rugger;

/**
 * Shape with extra transform fields. It starts in line draw mode with scale 1 and no rotation or
 * spin.
 */
public final class TintedSprite extends Shape {
	float		scaleX			= 1;
	float		angle			= 0;
	float		scaleY			= 1;
	int			drawMode		= DrawMode.LINE;
	float		spin			= 0;

	public TintedSprite(final Vector2 size, final float[] colour) {
		super(size, colour);
	}
}
