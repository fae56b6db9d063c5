/*
 * Animates an opponent as a main sprite plus an optional overlay that fall together at baseHeight
 * plus currentOffset. update drives both sprites from shared timers: timer and overlayTime step
 * through frameSet and overlayFrames, and remaining counts down an effect. hitBy resizes the main
 * sprite and changes its frames for each power-up. Some effects drop the overlay, which nothing
 * here recreates; every method then skips it.
 */
package re.mjsoftwa.rugger;

/**
 * Two-part sprite (main sprite plus optional overlay) whose animation changes with the applied power-up.
 */
public final class OpponentSprite
{
	private static final Vector2 HEAD_OFFSET = new Vector2(0.5F, 0.0F);
	private static final Vector2 SHOT_OFFSET = new Vector2(0.25F, 0.0F);
	private static final Vector2 FIRE_OFFSET = new Vector2(0.25F, 0.25F);
	private static final Vector2 LASER_OFFSET = new Vector2(0.625F, 0.25F);
	private static final Vector2 HANDOFF_OFFSET = new Vector2(0.65625F, 0.75F);
	static final Vector2 EXTRA_OFFSET = new Vector2(0.75F, 0.0F);
	private static final Vector2 ROCKET_OFFSET = new Vector2(0.25F, 0.4375F);
	private static final int[] DEFAULT_OVERLAY_FRAMES = {0, 1, 2, 3};
	private static final int[] LASER_FRAMES = {4, 5, 6, 7};
	private static final int[] DEFAULT_FRAMES = {0, 1, 2, 1};
	private static final int[] FIRE_FRAMES = {3, 4, 5, 4};
	private static final int[] SPIN_FRAMES = {7, 6, 7, 6};
	static final int[] FRAMES_FORWARD = {8, 9, 10, 11};
	static final int[] FRAMES_BACKWARD = {11, 10, 9, 8};
	private static final int[] ROCKET_FRAMES = {12, 13, 14, 15, 16, 17};


	public OpponentSprite(int laneIndex)
	{
		baseHeight = 0.6F;
		currentOffset = 0.0F;
		hasTackled = false;
		lane = 0;
		dodged = false;
		handOffPrimed = false;
		overlayFrames = DEFAULT_OVERLAY_FRAMES;
		frameSet = DEFAULT_FRAMES;
		// A value of -1 works as a sentinel: in remaining it stops the countdown, and in timer it
		// stops all frame changes.
		remaining = -1.0F;
		overlayTime = 0.0F;
		timer = 0.0F;
		frameDuration = 0.12F;
		looping = false;
		oneShot = false;
		lane = laneIndex;
		initSprites();
	}

	private void initSprites()
	{
		mainSprite = new TexturedSprite(new Vector2(0.5F, 0.4F), new Vector2(0.09375F, 0.125F), HEAD_OFFSET, false);
		overlaySprite = new TexturedSprite(new Vector2(0.27F, 0.27F), new Vector2(0.0625F, 0.125F), SHOT_OFFSET, false);
		// The overlay has eight frames in two rows of four, 0.0625 apart; LASER_FRAMES plays the
		// second row.
		float overlayOffsets[][] = new float[8][2];
		for(int i = 0; i < 4; i++)
		{
			overlayOffsets[i][0] = i * 0.0625F;
			overlayOffsets[i][1] = 0.0F;
		}

		for(int k = 0; k < 4; k++)
		{
			overlayOffsets[k + 4][0] = k * 0.0625F;
			overlayOffsets[k + 4][1] = 0.125F;
		}

		overlaySprite.frameOffsets = overlayOffsets;
		float mainOffsets[][] = new float[18][2];
		mainOffsets[0] = (new float[] {
			0.0F, 0.0F
		});
		mainOffsets[1] = (new float[] {
			0.09375F, 0.0F
		});
		mainOffsets[2] = (new float[] {
			0.0F, 0.125F
		});
		mainOffsets[3] = (new float[] {
			0.0F, 0.0F
		});
		mainOffsets[4] = (new float[] {
			0.125F, 0.0F
		});
		mainOffsets[5] = (new float[] {
			0.25F, 0.0F
		});
		mainOffsets[6] = (new float[] {
			0.0F, 0.0F
		});
		mainOffsets[7] = (new float[] {
			0.125F, 0.0F
		});
		mainOffsets[8] = (new float[] {
			0.0F, 0.0F
		});
		mainOffsets[9] = (new float[] {
			0.125F, 0.0F
		});
		mainOffsets[10] = (new float[] {
			0.125F, 0.25F
		});
		mainOffsets[11] = (new float[] {
			0.125F, 0.5F
		});
		// Slots 12 to 17 are six columns 0.09375 apart, the frames ROCKET_FRAMES plays.
		int slot = 12;
		for(int column = 0; column < 6; column++)
		{
			mainOffsets[slot++] = (new float[] {
				column * 0.09375F, 0.0F
			});
		}

		mainSprite.frameOffsets = mainOffsets;
	}

	public final void setTexture(int textureId, int program)
	{
		mainSprite.setTexture(textureId, program);
		if(overlaySprite != null)
			overlaySprite.setTexture(textureId, program);
	}

	public final void draw(float[] mvpMatrix, int texture)
	{
		if(overlaySprite != null)
			overlaySprite.draw(mvpMatrix, texture);
		mainSprite.draw(mvpMatrix, texture);
	}

	/**
	 * Uses baseHeight alone, so any offset from setOffset is dropped until setOffset runs again.
	 */
	public final void setBaseHeight(float height)
	{
		baseHeight = height;
		mainSprite.setVelocity(new Vector2(0.0F, -height));
		if(overlaySprite != null)
			overlaySprite.setVelocity(new Vector2(0.0F, -height));
	}

	public final void retire()
	{
		hasTackled = true;
		mainSprite.fade = 0.5F;
		if(overlaySprite != null)
			overlaySprite.fade = 0.5F;
	}

	public final void update(float dt)
	{
		float frameDt = dt;
		// After a one-shot pass ends, timer is -1 and the main sprite gets a zero time step, so it
		// no longer moves.
		if(oneShot && timer < 0.0F)
			frameDt = 0.0F;
		mainSprite.update(frameDt);
		if(remaining != -1.0F)
			remaining -= dt;
		// While timer is -1 the overlay is not updated at all, so it stops moving as well as
		// animating.
		if(timer != -1.0F)
		{
			timer += dt;
			if(overlaySprite != null)
			{
				overlaySprite.update(frameDt);
				overlayTime += dt;
				int overlayFrame = overlayFrames[0];
				for(int i = 0; i < overlayFrames.length; i++)
				{
					// Frame i covers [i * frameDuration, (i + 1) * frameDuration). With the
					// default 0.12 s, overlayTime 0.3 selects index 2, and the overlay wraps at 4
					// * 0.12 = 0.48 s.
					if(overlayTime < (i + 1) * frameDuration)
					{
						overlayFrame = overlayFrames[i];
						break;
					}
				}

				if(overlayTime >= overlayFrames.length * frameDuration)
					overlayTime = 0.0F;
				overlaySprite.setFrame(overlayFrame);
			}
			int mainFrame = frameSet[0];
			for(int j = 0; j < frameSet.length; j++)
			{
				if(timer < (j + 1) * frameDuration)
				{
					mainFrame = frameSet[j];
					break;
				}
			}

			// At the end of a pass, oneShot and looping both null the main sprite's velocity and
			// set timer to -1 before setFrame, so the last frame shown stays. Otherwise the pass
			// restarts, and this update shows frameSet[0] because no index matched.
			if(timer >= frameSet.length * frameDuration)
			{
				if(oneShot)
				{
					mainSprite.velocity = null;
					remaining = -2F;
					timer = -1F;
					return;
				}
				if(looping)
				{
					mainSprite.velocity = null;
					timer = -1F;
					return;
				} else
				{
					timer = 0.0F;
				}
			}
			mainSprite.setFrame(mainFrame);
			return;
		}
	}

	public final void hitBy(PowerUpType type, float baseHeight)
	{
		switch(type)
		{
		default:
			break;

		// HAND_OFF and EXTRA_LIFE reset the speed to the new base height alone, while GIANTS keeps
		// the current offset. All three then switch to a static effect frame.
		case HAND_OFF: 
			setBaseHeight(baseHeight);
			showEffect();
			return;

		case GIANTS: 
			this.baseHeight = baseHeight;
			setOffset(currentOffset);
			showEffect();
			return;

		case EXTRA_LIFE: 
			setBaseHeight(baseHeight);
			showEffect();
			return;

		case MULITPLE_ROCKETS: 
		case ROCKET_LAUNCHER: 
			// Six frames at 0.03 s make 0.18 s, the value given to remaining. The sprite stops
			// moving and the overlay is dropped.
			mainSprite.init(new Vector2(0.61F, 0.61F), new Vector2(0.09375F, 0.1875F), ROCKET_OFFSET, false);
			remaining = 0.17999999F;
			frameSet = ROCKET_FRAMES;
			timer = 0.0F;
			frameDuration = 0.03F;
			mainSprite.velocity = null;
			overlaySprite = null;
			return;

		// Keeps the overlay and moves it to the laser row; frameDuration is left unchanged.
		case LASER_EYES:
			mainSprite.init(new Vector2(0.6F, 0.6F), new Vector2(0.125F, 0.1875F), LASER_OFFSET, false);
			mainSprite.offset = Vec3.difference(mainSprite.offset, new Vec3(0.050000012F, 0.08F, 0.0F));
			remaining = 1.2F;
			overlayFrames = LASER_FRAMES;
			frameSet = SPIN_FRAMES;
			overlayTime = 0.0F;
			timer = 0.0F;
			return;

		case FIRE_MODE:
			// timer and remaining are not reset here, so the fire frames play only if the
			// animation is already running.
			mainSprite.init(new Vector2(0.75F, 0.75F), new Vector2(0.125F, 0.1875F), FIRE_OFFSET, false);
			mainSprite.offset = Vec3.difference(mainSprite.offset, new Vec3(0.125F, 0.175F, 0.0F));
			frameSet = FIRE_FRAMES;
			break;
		}
	}

	/**
	 * Setting timer to -1 freezes the effect on frame 0 of the resized sprite. The overlay is
	 * dropped after any velocity change the caller just made.
	 */
	private void showEffect()
	{
		timer = -1F;
		mainSprite.init(new Vector2(0.5F, 0.67F), new Vector2(0.09375F, 0.25F), HANDOFF_OFFSET, false);
		mainSprite.offset = Vec3.difference(mainSprite.offset, new Vec3(0.0F, 0.27F, 0.0F));
		mainSprite.setFrame(0);
		overlaySprite = null;
	}

	public final void setOffset(float offset)
	{
		currentOffset = offset;
		mainSprite.setVelocity(new Vector2(0.0F, -(baseHeight + offset)));
		if(overlaySprite != null)
			overlaySprite.setVelocity(new Vector2(0.0F, -(baseHeight + offset)));
	}

	TexturedSprite mainSprite;
	TexturedSprite overlaySprite;
	private float baseHeight;
	private float currentOffset;
	boolean hasTackled;
	int lane;
	boolean dodged;
	boolean handOffPrimed;
	private int[] overlayFrames;
	int[] frameSet;
	float remaining;
	private float overlayTime;
	float timer;
	float frameDuration;
	boolean looping;
	boolean oneShot;
}
