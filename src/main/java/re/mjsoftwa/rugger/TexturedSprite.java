/*
 * Draws one textured quad with OpenGL ES 2.0 and moves it around. init (or the four-argument
 * constructor) builds the index, texture-coordinate and anchor-offset buffers, then calls
 * updateVertices to lay four vertices out from origin. setTexture must supply the shader program
 * before anything is drawn. draw and drawRotated turn the offset, and optionally a rotation, into
 * a model matrix that they multiply into the caller's matrix, and render then binds the buffers
 * and uniforms and issues the draw call. Per-frame calls to update and scroll change offset and
 * the scroll uniform, and setFrame switches sprite-sheet frames by rebuilding the offset buffer.
 */
package re.mjsoftwa.rugger;

import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class TexturedSprite {
	public static final Vec3	X_AXIS			= new Vec3(1, 0, 0);
	public static final Vec3	Y_AXIS			= new Vec3(0, 1, 0);
	public static final Vec3	Z_AXIS			= new Vec3(0, 0, 1);

	private int					positionHandle;
	private FloatBuffer			texCoordBuffer;
	private ShortBuffer			indexBuffer;
	private int					textureId;
	private int					shaderProgram;
	private FloatBuffer			vertexBuffer	= null;
	private FloatBuffer			offsetBuffer;

	/**
	 * One pair of offsets per frame, added to anchor by setFrame. When this is null, setFrame uses
	 * the anchor alone.
	 */
	float						frameOffsets[][]	= null;

	private Vector2				baseSize		= null;

	public float				width;

	public float				height;

	float						fade			= 1;

	/**
	 * Held as a fractional part by scroll(). Java's % keeps the sign, so a negative scrollSpeed
	 * yields values in (-1, 0].
	 */
	private float				scroll			= 0;
	/**
	 * init replaces a null anchor with (0, 0), so setFrame can read it once init has run.
	 */
	Vector2						anchor;

	Vec3						hsv				= null;

	private boolean				mirrored		= false;
	boolean						pressed			= false;
	Vec3						origin			= new Vec3(0, 0, 0);
	/**
	 * The model translation used by draw. When it is null, draw passes the matrix through
	 * untouched, and update requires it to be non-null whenever velocity is set.
	 */
	Vec3						offset			= new Vec3(0, 0, 0);
	Vec3						velocity		= null;
	float						rotation		= 0;
	Vec3						pivot			= new Vec3(0, 0, 0);
	float						scrollSpeed		= 0;
	/**
	 * This and xVelocity act as acceleration: update adds each one times timeDelta to velocity
	 * before moving.
	 */
	float						yVelocity		= 0;
	float						xVelocity		= 0;
	boolean						visible			= true;
	private short[]				indices			= new short[] { 0, 1, 2, 0, 2, 3 };

	private float				vertices[]		= new float[12];

	int							frame			= 0;

	private int					mvpLocation;

	/**
	 * Leaves every buffer null, so render draws nothing until init runs.
	 */
	public TexturedSprite() {
	}

	public TexturedSprite(Vector2 size, Vector2 textureSize, final Vector2 anchor,
			final boolean mirrored) {
		init(size, textureSize, anchor, mirrored);
	}

	/**
	 * textureSize sets the largest U and V. For example, (0.5, 1) maps the quad onto the texture's
	 * coordinates from 0 to 0.5 in U and 0 to 1 in V.
	 */
	public final void init(final Vector2 size, final Vector2 textureSize,
			final Vector2 anchor, final boolean mirrored) {
		this.mirrored = mirrored;
		this.anchor = anchor == null ? new Vector2(0, 0) : anchor;

		final float offsetCoords[] = new float[] { this.anchor.x,
				this.anchor.y };

		final float maxU = textureSize.x;
		final float maxV = textureSize.y;

		this.baseSize = size;

		width = size.x;
		height = size.y;

		// The pairs line up with the vertex order from updateVertices. The unmirrored top-left
		// vertex gets (maxU, 0), bottom-left gets (maxU, maxV), bottom-right gets (0, maxV) and
		// top-right gets (0, 0).
		final float textureCoords[] = new float[] { maxU, 0, maxU, maxV, 0,
				maxV, 0, 0 };

		// initialize index buffer.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(indices.length * 2);
		byteBuffer.order(ByteOrder.nativeOrder());
		indexBuffer = byteBuffer.asShortBuffer();
		indexBuffer.put(indices).position(0);

		byteBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4); // float is 4 bytes, therefore we multiply the number if vertices with 4.
		byteBuffer.order(ByteOrder.nativeOrder());
		texCoordBuffer = byteBuffer.asFloatBuffer();
		texCoordBuffer.put(textureCoords).position(0);

		byteBuffer = ByteBuffer.allocateDirect(2 * 4); // two floats of 4 bytes each
		byteBuffer.order(ByteOrder.nativeOrder());
		offsetBuffer = byteBuffer.asFloatBuffer();
		offsetBuffer.put(offsetCoords).position(0);

		// Builds the vertex buffer from the current origin, which is (0, 0, 0) unless it was
		// changed earlier, with no z tilt.
		updateVertices(null, 0);
	}

	/**
	 * The translation is multiplied on the right, so offset moves the quad in model space before
	 * mvpMatrix applies.
	 */
	public final void draw(final float[] mvpMatrix, final int texture) {
		if (offset == null) {
			render(mvpMatrix, texture);
		} else {
			final float[] temp = new float[16];
			final float[] pos = new float[16];

			Matrix.setIdentityM(pos, 0);
			Matrix.translateM(pos, 0, offset.x, offset.y, offset.z);
			Matrix.multiplyMM(temp, 0, mvpMatrix, 0, pos, 0);

			render(temp, texture);
		}
	}

	/**
	 * Translates to offset plus pivot, rotates by the rotation field in degrees about axis, then
	 * translates back by pivot, which keeps the pivot point fixed on screen. The pivot used is
	 * this parameter, not the field, and null means the quad's origin point.
	 */
	public final void drawRotated(final float[] mvpMatrix, final int texture,
			final Vec3 axis, Vec3 pivot) {
		if (offset == null) {
			render(mvpMatrix, texture);
		} else {
			if (pivot == null)
				pivot = new Vec3(0, 0, 0);

			final float[] temp = new float[16];
			final float[] pos = new float[16];

			Matrix.setIdentityM(pos, 0);
			Matrix.translateM(pos, 0, offset.x + pivot.x, offset.y + pivot.y,
					offset.z + pivot.z);
			Matrix.rotateM(pos, 0, rotation, axis.x, axis.y, axis.z);
			Matrix.translateM(pos, 0, -pivot.x, -pivot.y, -pivot.z);

			Matrix.multiplyMM(temp, 0, mvpMatrix, 0, pos, 0);

			render(temp, texture);
		}
	}

	public final void render(final float[] mvpMatrix, final int texture) {

		// Does nothing while the sprite is hidden or before any vertices exist.
		if (vertexBuffer == null || !visible) {
			return;
		}

		// GL reads from each buffer's current position, so all four are rewound before every draw.
		indexBuffer.position(0);

		texCoordBuffer.position(0);

		offsetBuffer.position(0);

		vertexBuffer.position(0);

		// Attribute and uniform locations are looked up by name on every call, against whichever
		// program setTexture stored.
		positionHandle = GLES20.glGetAttribLocation(shaderProgram, "aPosition");
		GLES20.glEnableVertexAttribArray(positionHandle);
		GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT,
				false, 0, vertexBuffer);

		final int textureHandle = GLES20.glGetUniformLocation(shaderProgram,
				"sTexture");

		final int texCoordLocation = GLES20.glGetAttribLocation(shaderProgram,
				"aTextureCoord");

		final int offsetLocation = GLES20.glGetUniformLocation(shaderProgram,
				"uOffset");

		final int fadeLocation = GLES20.glGetUniformLocation(shaderProgram, "uFade");
		final int scrollLocation = GLES20.glGetUniformLocation(shaderProgram, "uScroll");
		final int invertLocation = GLES20.glGetUniformLocation(shaderProgram,
				"uInvertColours");
		final int hsvLocation = GLES20.glGetUniformLocation(shaderProgram, "uHSV");

		// Set the sampler texture unit
		GLES20.glUniform1i(textureHandle, texture);

		GLES20.glUniform1f(fadeLocation, fade);
		GLES20.glUniform1f(scrollLocation, scroll);
		// Mode 1 when pressed, otherwise 0. The hsv branch below may override it.
		GLES20.glUniform1i(invertLocation, this.pressed ? 1 : 0);

		// An HSV tint sets the invert uniform to mode 2 and overrides the pressed value set
		// just above.
		if (hsv != null) {
			// HSV colour tint
			GLES20.glUniform1i(invertLocation, 2);
			GLES20.glUniform3f(hsvLocation, hsv.x, hsv.y, hsv.z);
		}

		if (fade < 1) {
			// Blending is switched on only while fading, and this method does not switch it off,
			// so it stays enabled for later draws.
			GLES20.glEnable(GLES20.GL_BLEND);
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		}

		GLES20.glUniform2fv(offsetLocation, 1, offsetBuffer);

		// Depth testing is turned off here and is not turned back on in this method.
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);

		// Prepare the texturecoordinates
		GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 0,
				texCoordBuffer);

		// Enable generic vertex attribute array
		GLES20.glEnableVertexAttribArray(texCoordLocation);

		mvpLocation = GLES20.glGetUniformLocation(shaderProgram, "uMVPMatrix");

		// Apply the projection and view transformation
		GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);

		// Draw the square
		GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.length,
				GLES20.GL_UNSIGNED_SHORT, indexBuffer);

		// Disable vertex array
		GLES20.glDisableVertexAttribArray(positionHandle);
		// Both attribute arrays are disabled so that later draws, such as Shape's untextured ones,
		// do not inherit them.
		GLES20.glDisableVertexAttribArray(texCoordLocation);
	}

	public final void setPosition(final Vector2 position) {
		// Places the quad at z = 0 with no top tilt.
		updateVertices(new Vec3(position.x, position.y, 0), 0);
	}

	/**
	 * A null position keeps the current origin. Vertices run top-left, bottom-left, bottom-right,
	 * top-right when unmirrored. For example, mirrored with origin.x 10 and width 4 puts the left
	 * pair at x 14 and the right pair at x 10.
	 */
	public final void updateVertices(final Vec3 position, final float topZOffset) {
		if (position != null) {
			origin = position;
		}

		// Mirroring swaps the left and right x positions so the texture appears flipped. topZOffset
		// shifts only the top two vertices in z.
		vertices = new float[] { origin.x + (mirrored ? width : 0),
				origin.y + height, origin.z + topZOffset,
				origin.x + (mirrored ? width : 0), origin.y, origin.z,
				origin.x + (!mirrored ? width : 0), origin.y, origin.z,
				origin.x + (!mirrored ? width : 0), origin.y + height,
				origin.z + topZOffset };

		// A new direct buffer is allocated on every call rather than refilling the old one.
		final ByteBuffer byteBuffer = ByteBuffer
				.allocateDirect(vertices.length * 4); // (# of coordinate values * 4 bytes per float)
		byteBuffer.order(ByteOrder.nativeOrder());
		vertexBuffer = byteBuffer.asFloatBuffer();
		vertexBuffer.put(vertices).position(0);
	}

	/**
	 * Stores the two handles, the texture's and the shader program's. render uses only the shader
	 * handle.
	 */
	public final void setTexture(final int textureId, final int program) {
		this.textureId = textureId;
		this.shaderProgram = program;
	}

	public final void setOffset(final Vector2 offset) {
		// Copies the values into a new vector and forces z to 0.
		this.offset = new Vec3(offset.x, offset.y, 0);
	}

	public final void setOffsetY(final float y) {
		// A null offset makes this setter and setOffsetX do nothing.
		if (offset != null) {
			offset.y = y;
		}
	}

	public final void setOffsetX(final float x) {
		if (offset != null) {
			offset.x = x;
		}
	}

	/**
	 * Zeroes the offset rather than nulling it, so draw still applies the translation and update
	 * can keep moving the sprite.
	 */
	public final void reset() {
		offset = new Vec3(0, 0, 0);
		rotation = 0;
	}

	public final void setVelocity(final Vector2 velocity) {
		this.velocity = new Vec3(velocity.x, velocity.y, 0);
	}

	/**
	 * Velocity is first changed by the accelerations, then the step is taken with the new
	 * velocity. For example, a vy of 10 with a yVelocity of -20 and a timeDelta of 0.5 becomes 0,
	 * so y does not move.
	 */
	public void update(final float timeDelta) {
		if (velocity != null) {
			if (yVelocity != 0) {
				velocity.y += yVelocity * timeDelta;
			}

			if (xVelocity != 0) {
				velocity.x += xVelocity * timeDelta;
			}
			final Vec3 step = velocity.scale(timeDelta);
			offset.x += step.x;
			offset.y += step.y;
			offset.z += step.z;
		}
	}

	/**
	 * Ignores rotation, and ignores any shift applied by resize.
	 */
	public final Vec3 getPosition() {
		return Vec3.sum(origin, offset);
	}

	/**
	 * frameIndex must not be negative. An index past the end, or no frame table, resets the offset
	 * to the anchor and leaves frame as it was.
	 */
	public final void setFrame(final int frameIndex) {
		float[] offsetCoords;
		if (frameOffsets != null && frameIndex < frameOffsets.length) {
			frame = frameIndex;
			offsetCoords = new float[] { anchor.x + frameOffsets[frameIndex][0],
					anchor.y + frameOffsets[frameIndex][1] };
		} else {
			offsetCoords = new float[] { anchor.x, anchor.y };
		}
		final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(2 * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		offsetBuffer = byteBuffer.asFloatBuffer();
		offsetBuffer.put(offsetCoords).position(0);
	}

	/**
	 * An axis-aligned box from getPosition with the current width and height. Android's
	 * RectF.contains includes the left and top edges but excludes the right and bottom.
	 */
	public final boolean contains(final float px, final float py) {
		final Vec3 base = getPosition();
		final RectF rect = new RectF(base.x, base.y, base.x + width, base.y
				+ height);
		return rect.contains(px, py);
	}

	public final void resetScroll() {
		scroll = 0;
	}

	/**
	 * Example: with scroll 0.5, a scrollSpeed of 0.3 and a timeDelta of 2, the sum is 1.1 and
	 * wraps to 0.1.
	 */
	public final void scroll(final float timeDelta) {
		scroll += scrollSpeed * timeDelta;
		scroll %= 1.0f;
	}

	/**
	 * Rebuilds the vertices from a copy of origin, so origin itself never moves. A later
	 * updateVertices or setPosition lays the quad out from origin again, using the scaled width
	 * and height.
	 */
	public final void resize(final Float ratio, final boolean centre,
			final Vector2 extraPos) {
		final Vec3 newPos = origin.copy();
		if (ratio == null) {
			width = baseSize.x;
			height = baseSize.y;
		} else {
			width = baseSize.x * ratio;
			height = baseSize.y * ratio;
			newPos.x -= (width - baseSize.x) / 2;
			if (centre) {
				newPos.y -= (height - baseSize.y) / 2;
			}
			if (extraPos != null) {
				newPos.add(extraPos);
			}
		}

		// The vertex buffer.
		vertices = new float[] { newPos.x + (mirrored ? width : 0),
				newPos.y + height, newPos.z, newPos.x + (mirrored ? width : 0),
				newPos.y, newPos.z, newPos.x + (!mirrored ? width : 0),
				newPos.y, newPos.z, newPos.x + (!mirrored ? width : 0),
				newPos.y + height, newPos.z };

		// Every z here is newPos.z, so any top tilt set by updateVertices is dropped.
		final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(vertices.length * 4); // (# of coordinate values * 4 bytes per float)
		byteBuffer.order(ByteOrder.nativeOrder());
		vertexBuffer = byteBuffer.asFloatBuffer();
		vertexBuffer.put(vertices).position(0);
	}
}
