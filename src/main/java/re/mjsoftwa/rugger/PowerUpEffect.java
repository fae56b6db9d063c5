/*
 * Runs the timed visual effect of one active power-up. setupEmitter picks a sprite, frames,
 * lifetime and hitLane for each type, and update counts the timer down, starts rockets, fades
 * extra life, cycles frames and returns a result code. draw renders the sprite once or once per
 * orbit offset, setTexture binds its texture, and setUpgrade stretches whatever timer the
 * constructor set.
 */
package re.mjsoftwa.rugger;

public final class PowerUpEffect {
	public static final Vector2 ORIGIN = new Vector2(0.0f, 0.0f);
	private static final Vector2 ROCKET_ANCHOR = new Vector2(0.1875f, 0.0f);
	private static final Vector2 LASER_ANCHOR = new Vector2(0.625f, 0.5f);
	private static final Vector2 EXTRA_LIFE_ANCHOR = new Vector2(0.875f, 0.5f);
	private static final Vector2 HAND_OFF_ANCHOR = new Vector2(0.75f, 0.5f);
	private static final Vector2 FIRE_ANCHOR = new Vector2(0.75f, 0.75f);
	private static final int[] FIRE_SEQUENCE = {0, 1};
	/**
	 * Each second frame is shifted by exactly the matching size in that sprite's second vector,
	 * e.g. fire moves 0.09375 in x and rockets move 0.5 in y.
	 */
	private static final float[] FIRE_FRAME_0 = {0.0f, 0.0f};
	private static final float[] FIRE_FRAME_1 = {0.09375f, 0.0f};
	private static final int[] ROCKET_SEQUENCE = {0, 1};
	private static final float[] ROCKET_FRAME_0 = {0.0f, 0.0f};
	private static final float[] ROCKET_FRAME_1 = {0.0f, 0.5f};
	private static final int[] EXTRA_LIFE_SEQUENCE = {0, 1};
	private static final float[] EXTRA_LIFE_FRAME_0 = {0.0f, 0.0f};
	private static final float[] EXTRA_LIFE_FRAME_1 = {0.0f, 0.25f};
	private static final int[] HAND_OFF_SEQUENCE = {0, 1};
	private static final float[] HAND_OFF_FRAME_0 = {0.0f, 0.0f};
	private static final float[] HAND_OFF_FRAME_1 = {0.0f, 0.25f};
	/**
	 * Last value given to setUpgrade; update checks it against the rocket upgrade codes and resets
	 * it to 0 after one relaunch.
	 */
	private int upgrade;
	int textureId;
	/**
	 * Slot index from the constructor, -1 when none; laser, launcher and fire copy it into
	 * hitLane.
	 */
	int index;
	PowerUpType type;

	/**
	 * Seconds left; -1 marks an untimed effect, which update does not count down.
	 */
	float timer;
	/**
	 * Seconds into the current frame cycle, wrapped once it reaches the sequence length times
	 * 0.09.
	 */
	private float frameTime;
	/**
	 * Starting x for the sprite; stays -1 with the single-argument constructor.
	 */
	private float startX;
	/**
	 * Sprite offset, applied again on relaunch and added to each orbit offset when drawing.
	 */
	Vector2 offset;
	/**
	 * When set, draw repeats the sprite once per entry.
	 */
	float[] orbitOffsets;

	int hitLane;
	boolean animated;
	boolean flagged;
	/**
	 * For rockets, whether launch has happened; draw hides rockets until then.
	 */
	private boolean emitted;
	private boolean framed;
	private int[] frameSequence;

	TexturedSprite emitter;

	/**
	 * With this constructor, any type that gets a sprite places it at x -1 with a null offset.
	 */
	public PowerUpEffect(PowerUpType type) {
		this.textureId = 0;
		this.index = -1;
		this.timer = -1.0f;
		this.frameTime = 0.0f;
		this.startX = -1.0f;
		this.offset = null;
		this.orbitOffsets = null;
		this.hitLane = -1;
		this.animated = false;
		this.flagged = false;
		this.emitted = false;
		this.framed = false;
		this.frameSequence = null;
		this.emitter = null;
		this.type = type;
		setupEmitter();
	}

	public PowerUpEffect(PowerUpType type, int index, float startX, Vector2 offset) {
		this.textureId = 0;
		this.index = -1;
		this.timer = -1.0f;
		this.frameTime = 0.0f;
		this.startX = -1.0f;
		this.offset = null;
		this.orbitOffsets = null;
		this.hitLane = -1;
		this.animated = false;
		this.flagged = false;
		this.emitted = false;
		this.framed = false;
		this.frameSequence = null;
		this.emitter = null;
		this.type = type;
		this.index = index;
		this.startX = startX;
		this.offset = offset;
		// Must run last, because setupEmitter reads index, startX and offset.
		setupEmitter();
	}

	/**
	 * DOUBLE_POINTS and PENALTY match no case, so they keep no sprite and timer -1; GIANTS gets a
	 * timer but no sprite.
	 */
	private void setupEmitter() {
		switch (type) {
			case LASER_EYES:
				emitter = new TexturedSprite(new Vector2(0.2f, 1.6f),
						new Vector2(0.0625f, 0.5f), LASER_ANCHOR, false);
				emitter.setPosition(new Vector2(startX, -0.8f));
				emitter.setOffset(offset);
				// The laser lasts three seconds, and hitLane takes the slot index.
				timer = 3.0f;
				hitLane = index;
				break;
			case HAND_OFF:
				// HAND_OFF is the only type that sets flagged, and it leaves the timer at -1.
				flagged = true;
				emitter = new TexturedSprite(new Vector2(0.6f, 0.3f),
						new Vector2(0.125f, 0.25f), HAND_OFF_ANCHOR, false);
				emitter.setPosition(new Vector2(startX, -0.45000002f));
				emitter.setOffset(offset);
				emitter.frameOffsets = new float[][]{HAND_OFF_FRAME_0, HAND_OFF_FRAME_1};
				emitter.setFrame(0);
				framed = true;
				frameSequence = HAND_OFF_SEQUENCE;
				break;
			case EXTRA_LIFE:
				emitter = new TexturedSprite(new Vector2(0.6f, 0.3f),
						new Vector2(0.125f, 0.25f), EXTRA_LIFE_ANCHOR, false);
				emitter.setPosition(new Vector2(startX, -0.5f));
				emitter.setOffset(offset);
				emitter.frameOffsets = new float[][]{EXTRA_LIFE_FRAME_0, EXTRA_LIFE_FRAME_1};
				emitter.setFrame(0);
				framed = true;
				frameSequence = EXTRA_LIFE_SEQUENCE;
				timer = 5.0f;
				// Negative hitLane values mark effects that are not tied to a slot index: -2 for
				// extra life and giants, -3 for multiple rockets.
				hitLane = -2;
				break;
			case MULITPLE_ROCKETS:
				emitter = new TexturedSprite(new Vector2(0.15f, 0.3f),
						new Vector2(0.0625f, 0.5f), ROCKET_ANCHOR, false);
				emitter.setPosition(new Vector2(startX, -0.8f));
				emitter.setOffset(offset);
				emitter.frameOffsets = new float[][]{ROCKET_FRAME_0, ROCKET_FRAME_1};
				emitter.setFrame(0);
				framed = true;
				frameSequence = ROCKET_SEQUENCE;
				animated = true;
				hitLane = -3;
				timer = 3.6f;
				// Rockets start hidden and still; update gives them velocity once the timer drops
				// below 3.3.
				emitted = false;
				break;
			case ROCKET_LAUNCHER:
				emitter = new TexturedSprite(new Vector2(0.15f, 0.3f),
						new Vector2(0.0625f, 0.5f), ROCKET_ANCHOR, false);
				emitter.setPosition(new Vector2(startX, -0.8f));
				emitter.setOffset(offset);
				emitter.frameOffsets = new float[][]{ROCKET_FRAME_0, ROCKET_FRAME_1};
				emitter.setFrame(0);
				framed = true;
				frameSequence = ROCKET_SEQUENCE;
				animated = true;
				// Same as the multiple-rockets case, except that hitLane takes the slot index
				// instead of -3.
				hitLane = index;
				timer = 3.6f;
				emitted = false;
				break;
			case GIANTS:
				timer = 5.0f;
				hitLane = -2;
				break;
			case FIRE_MODE:
				emitter = new TexturedSprite(new Vector2(0.5f, 0.67f),
						new Vector2(0.09375f, 0.25f), FIRE_ANCHOR, false);
				emitter.setPosition(new Vector2(startX, -0.8f));
				emitter.setOffset(offset);
				emitter.frameOffsets = new float[][]{FIRE_FRAME_0, FIRE_FRAME_1};
				emitter.setFrame(0);
				framed = true;
				frameSequence = FIRE_SEQUENCE;
				animated = true;
				hitLane = index;
				// Fire is the only sprite given an upward velocity right away, rather than after a
				// delay.
				emitter.setVelocity(new Vector2(0.0f, 1.0f));
				timer = 1.8f;
				break;
		}
	}

	public final void setTexture(int textureId, int program) {
		// Types without a sprite ignore the call and keep textureId 0.
		if (this.emitter != null) {
			this.textureId = textureId;
			this.emitter.setTexture(textureId, program);
		}
	}

	/**
	 * Returns RESTARTED or EXPIRED when the timer runs out, ENDING for giants in their last
	 * second, and otherwise RUNNING; the frame index worked out in result goes to the sprite, not
	 * to the caller.
	 */
	public final int update(float dt) {
		int result = 0;
		if (timer != -1.0f) {
			timer -= dt;
			if (timer < 0.0f) {
				// Repeating rocket states reset and relaunch instead of expiring, and the upgrade
				// returns to zero.
				if ((upgrade == PowerUpUpgrade.LAUNCHER_UPGRADE && type == PowerUpType.ROCKET_LAUNCHER) || (upgrade == PowerUpUpgrade.MULTIPLE_ROCKETS_UPGRADE && type == PowerUpType.MULITPLE_ROCKETS)) {
					// Relaunch puts the rocket back at its offset, on frame 0 with no velocity, so
					// it waits for the 3.3 check again.
					emitter.setOffset(this.offset);
					emitter.setFrame(0);
					emitter.velocity = null;
					timer = 3.6f;
					emitted = false;
					upgrade = 0;
					return ResultCode.RESTARTED;
				}
				// Expiry returns before frame cycling, so the last frame is left as it was.
				return ResultCode.EXPIRED;
			} else if (emitter != null) {
				// The sprite only moves while time remains; the type checks below still run on the
				// same call.
				emitter.update(dt);
			}
			switch (type) {
		        case MULITPLE_ROCKETS:
		        case ROCKET_LAUNCHER:
			        // Rockets start flying shortly after they appear
			        if (!emitted && this.timer < 3.3f) {
				        // From 3.6 the timer drops below 3.3 after about 0.3 seconds; resetting it
				        // to 3.6 gives the rocket a full 3.6 seconds of flight.
				        emitted = true;
				        this.timer = 3.6f;
				        this.emitter.setVelocity(new Vector2(0.0f, 0.5f));
			        }
			        break;
		        case EXTRA_LIFE:
					if (this.timer < 2.0f) {
						// Fade runs from 1.0 at 2 seconds left down to 0.1 at zero; with 1 second
						// left it is 0.5 * 0.9 + 0.1 = 0.55.
						this.emitter.fade = ((this.timer / 2.0f) * 0.9f) + 0.1f;
					}
					break;
		        case GIANTS:
					if (this.timer < 1.0f) {
						// Giants return ENDING on each update in their last second, until the
						// timer goes negative and EXPIRED is returned.
						return ResultCode.ENDING;
					}
					break;
		        default:
					break;
			}
		}
		if (this.framed && this.frameSequence != null) {
			this.frameTime += dt;
			int j = 0;
            // Picks the entry whose 0.09-second window holds frameTime: with two frames, 0.05
            // gives frame 0 and 0.12 gives frame 1.
            while (j < frameSequence.length) {
				int i = j + 1;
				if (this.frameTime < ((float) i) * 0.09f) {
					result = frameSequence[j];
					break;
	            }
	            j = i;
            }
			// The cycle is 0.18 seconds for two frames; past it no window matches, result stays 0,
			// and frame 0 shows as the clock wraps.
			if (this.frameTime >= frameSequence.length * 0.09f) {
				this.frameTime = 0.0f;
			}
			this.emitter.setFrame(result);
		}
		return ResultCode.RUNNING;
	}

	public final void draw(float[] mvpMatrix, int texture) {
		// Rockets are drawn only after launch; other types are drawn whenever they have a sprite.
		if (this.emitter != null && ((this.type != PowerUpType.MULITPLE_ROCKETS && this.type != PowerUpType.ROCKET_LAUNCHER) || this.emitted)) {
			if (orbitOffsets == null) {
				this.emitter.draw(mvpMatrix, texture);
				return;
			}
            for (float offsetX: orbitOffsets) {
			    // Each pass sets the x offset to this entry plus offset.x, so the sprite keeps the
			    // last entry's offset afterwards.
			    emitter.setOffsetX(offsetX + offset.x);
				emitter.draw(mvpMatrix, texture);
            }
		}
	}

	public final void setUpgrade(int upgrade) {
		this.upgrade = upgrade;
		// The upgrade must be at least 1, since it indexes the map at upgrade minus one.
		switch (UpgradeSwitchMap.upgradeOrdinals[upgrade - 1]) {
			// Map values 1 to 3 stretch the timer by half and 4 to 6 double it, e.g. 3.6 seconds
			// becomes 5.4 or 7.2; other values leave it unchanged.
			case 1:
			case 2:
			case 3:
				this.timer *= 1.5f;
				return;
			case 4:
			case 5:
			case 6:
				this.timer *= 2.0f;
				return;
		}
	}
}
