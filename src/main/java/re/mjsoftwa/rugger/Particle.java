package re.mjsoftwa.rugger;

import android.graphics.Paint;

/**
 * A single particle.
 */
final class Particle {
	final LinearParticleLayout layout;
	int type;
	Vector2 position, target, size;
	Paint paint;
	float speed;
	float age = 0.0f;
	
	public Particle(LinearParticleLayout layout, int type, Vector2 position, Vector2 target, int colour) {
		this.layout = layout;
		
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(4f);
		paint.setStyle(Paint.Style.FILL);
		
		// Position and target are needed for the transformation point.
		this.position = position;
		this.type = type;
		this.target = target;
		
		// Set up particle features.
		float width, height;
		if(type == ParticleType.RANDOM) {
			width = randomScale();
			height = randomScale();
			// Shifts the start up by its own height; this changes the caller's Vector2.
			this.position.y -= height;
			// Random particles take a random colour, so the colour argument is ignored for them.
			paint.setColor(layout.getRandomColor());
		} else {
			// Fixed 6 by 6 size for non-random particles.
			width = height = 6f;
			paint.setColor(colour);
		}
		size = new Vector2(width, height);
	}
	
	public Particle(LinearParticleLayout layout, int type, Vector2 position, Vector2 target) {
		// Colour -1 is used as the int colour; it only matters for non-random types.
		this(layout, type, position, target, -1);
	}
	
	/**
	 * Generate a random scale for a particle.
	 */
	private float randomScale() {
		// Gives a size in the range 10 up to just under 20.
		return(10f * (layout.random.nextFloat() * 1f + 1f));
	}
}
