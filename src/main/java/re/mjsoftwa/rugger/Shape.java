package re.mjsoftwa.rugger;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Flat-coloured quad drawn with GLES20. Two triangles share the four corners set by setPosition.
 */
public class Shape {
	public static final float[] BLACK = new float[] { 0, 0, 0, 1 };

	public static final float[] GREEN = new float[] { .19f, .59f, 0, 1 };

	public static final float[] WHITE = new float[] { 1, 1, 1, 1 };

	public static final float[] RED = new float[] { 1, 0f, 0, 1 };

	public static final float[] GREY = new float[] { .2f, .2f, .2f, 1 };

	public static final float[] YELLOW = new float[] { 1, 1, 0, 1 };

	int					program;
	FloatBuffer			vertexBuffer	= null;
	float				colour[]		= BLACK;

	Vector2				size			= null;

	// Origin position
	Vec3				origin			= new Vec3(0, 0, 0);

	Vec3				offset			= new Vec3(0, 0, 0);
	private Vec3		anchor			= null;
	private float		scaleFactor		= 0;
	private float		rotation		= 0;
	float				fade			= 1.0f;
	private short[]		indices			= new short[] { 0, 1, 2, 0, 2, 3 };
	float				vertices[]		= new float[12];
	float				width;
	float				height;
	private ShortBuffer	indexBuffer;
	private int			positionLocation;
	private int			colorLocation;
	private int			mvpLocation;

	/**
	 * Sets up the drawing object data for use in an OpenGL ES context.
	 */
	public Shape(final Vector2 size, final float[] colour) {
		this.size = size;

		width = size.x;
		height = size.y;

		// Colour of the shape
		this.colour = colour;

		// Six shorts of 2 bytes each; native order is required for GL to read the direct buffer.
		final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(indices.length * 2);
		byteBuffer.order(ByteOrder.nativeOrder());
		indexBuffer = byteBuffer.asShortBuffer();
		indexBuffer.put(indices).position(0);
	}

	/**
	 * Encapsulates the OpenGL ES instructions for drawing this shape.
	 * 
	 * @param mvpMatrix
	 *            The Model View Project matrix in which to draw this shape.
	 */
	public final void draw(final float[] mvpMatrix) {
		// Nothing is drawn until setPosition has built the vertex buffer.
		if (vertexBuffer == null) {
			return;
		}

		// Get handle to the vertex shader's aPosition attribute
		positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
		colorLocation = GLES20.glGetUniformLocation(program, "uColor");
		final int fadeLocation = GLES20.glGetUniformLocation(program, "uFade");

		// Enable a handle to the triangle vertices
		GLES20.glEnableVertexAttribArray(positionLocation);

		// Prepare the triangle coordinate data
		GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT,
				false, 0, vertexBuffer);

		// Set color for drawing the triangle
		GLES20.glUniform4fv(colorLocation, 1, colour, 0);
		GLES20.glUniform1f(fadeLocation, fade);

		// Blending is enabled here but never turned off, so it stays on for later draws.
		if (fade < 1) {
			GLES20.glEnable(GLES20.GL_BLEND);
			// ONE with ONE_MINUS_SRC_ALPHA assumes the shader outputs premultiplied colour.
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		}

		mvpLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");

		// Apply the projection and view transformation
		GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);

		// Draw the square
		GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.length,
				GLES20.GL_UNSIGNED_SHORT, indexBuffer);

		// Disable vertex array
		GLES20.glDisableVertexAttribArray(positionLocation);
	}

	/**
	 * Rebuilds the corners as top-left, bottom-left, bottom-right, top-right, matching the indices
	 * 0-1-2 and 0-2-3. Width and height come from the constructor's size.
	 */
	public final void setPosition(final Vec3 position) {
		this.origin = position;

		// The vertex buffer.
		vertices = new float[] { position.x, position.y + height, position.z,
				position.x, position.y, position.z, position.x + width,
				position.y, position.z, position.x + width,
				position.y + height, position.z };

		// Twelve floats of 4 bytes each, so 48 bytes.
		final ByteBuffer byteBuffer = ByteBuffer
				.allocateDirect(vertices.length * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		vertexBuffer = byteBuffer.asFloatBuffer();
		vertexBuffer.put(vertices).position(0);

	}

	public final void clearOffset() {
		this.offset = new Vec3(0, 0, 0);
	}
}
