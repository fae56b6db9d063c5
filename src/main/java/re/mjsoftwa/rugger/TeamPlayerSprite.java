/*
 * Animates a team player from body, arm and optional gun sprites, switching to a separate face
 * sprite for the tackled sequence. update advances the arm cycle on frameTime and holds timed body
 * poses while shotTimer counts down. It also plays the gun sequence. turn, lean, catchBall,
 * applyBonus and setHasBall set a body frame, and most also set or clear shotTimer. A shotTimer of
 * -100 means no timed pose, so the idle or ball-holding frame applies.
 */
package re.mjsoftwa.rugger;

/**
 * Multi-part player sprite (body, arms, an alternate full-figure sprite and an optional extra overlay)
 * whose animation follows the current weapon and bonus.
 */
public final class TeamPlayerSprite
{
	private static final Vector2 BODY_ANCHOR = new Vector2(0.59375F, 0.0F);
	private static final Vector2 ARM_ANCHOR = new Vector2(0.25F, 0.0F);
	private static final Vector2 FACE_ANCHOR = new Vector2(0.25F, 0.5F);
	private static final int[] ARM_FRAMES = {0, 2, 3, 1};
	private static final int[] IDLE_BODY_FRAMES = {0, 1, 2, 0};
	private static final int[] TACKLED_FRAMES = {0, 1, 2, 3};
	private static final float BODY_FRAME_0[] = {0.0F, 0.25F};
	private static final float BODY_FRAME_1[] = {0.09375F, 0.25F};
	private static final float BODY_FRAME_2[] = {0.1875F, 0.25F};
	private static final float BODY_FRAME_3[] = {0.0F, 0.0F};
	private static final float BODY_FRAME_4[] = {0.09375F, 0.0F};
	private static final float BODY_FRAME_5[] = {0.1875F, 0.0F};
	private static final float BODY_FRAME_6[] = {0.28125F, 0.0F};
	private static final float BODY_FRAME_7[] = {-0.09375F, 0.25F};
	private static final float BODY_FRAME_8[] = {-0.09375F, 0.0F};
	static final Vector2 SHIELD_OFFSET = new Vector2(0.875F, 0.25F);
	static final Vector2 KNOCK_OFFSET = new Vector2(0.20000002F, -0.04F);
	static final int[] BLINK_FRAMES = {0, 1, 2, 1};
	

	public TeamPlayerSprite(int index)
	{
		scoringTarget = false;
		weapon = BonusType.NOTHING;
		frameTime = 0.0F;
		shotTimer = -100F;
		framePhase = 0.0F;
		sequence = null;
		pivot = null;
		hasBall = false;
		tackled = false;
		reversing = false;
		finished = false;
		playerIndex = index;
		initSprites();
	}

	private void initSprites()
	{
		bodySprite = new TexturedSprite(new Vector2(0.6F, 0.4F), new Vector2(0.09375F, 0.25F), BODY_ANCHOR, false);
		armSprite = new TexturedSprite(new Vector2(0.4F, 0.4F), new Vector2(0.0625F, 0.25F), ARM_ANCHOR, false);
		// Of the eleven slots only 0 to 8 are assigned; slots 9 and 10 keep the zero offsets from
		// the allocation.
		float bodyOffsets[][] = new float[11][2];
		bodyOffsets[0] = BODY_FRAME_0;
		bodyOffsets[1] = BODY_FRAME_1;
		bodyOffsets[2] = BODY_FRAME_2;
		bodyOffsets[3] = BODY_FRAME_3;
		bodyOffsets[4] = BODY_FRAME_4;
		bodyOffsets[5] = BODY_FRAME_5;
		bodyOffsets[6] = BODY_FRAME_6;
		bodyOffsets[7] = BODY_FRAME_7;
		bodyOffsets[8] = BODY_FRAME_8;
		bodySprite.frameOffsets = bodyOffsets;
		float armOffsets[][] = new float[8][2];
		for(int i = 0; i < 4; i++)
		{
			armOffsets[i][0] = i * 0.0625F;
			armOffsets[i][1] = 0.0F;
		}

		for(int k = 4; k < armOffsets.length; k++)
		{
			armOffsets[k][0] = (k - 4) * 0.0625F;
			armOffsets[k][1] = 0.25F;
		}

		armSprite.frameOffsets = armOffsets;
		faceSprite = new TexturedSprite(new Vector2(0.6F, 0.8F), new Vector2(0.09375F, 0.5F), FACE_ANCHOR, false);
		float faceOffsets[][] = new float[4][2];
		for(int j = 0; j < 4; j++)
		{
			faceOffsets[j][0] = j * 0.09375F;
			faceOffsets[j][1] = 0.0F;
		}

		faceSprite.frameOffsets = faceOffsets;
	}

	public final void setBonusType(BonusType newWeapon)
	{
		weapon = newWeapon;
		// EnumSwitchMaps holds the 1-based case number for each enum ordinal
		switch(EnumSwitchMaps.$SwitchMap$re$mjsoftwa$rugger$BonusType[newWeapon.ordinal()])
		{
		case 1:
			updateSprites(null);
			break;

		case 5:
			applyBonus(PowerUpType.ROCKET_LAUNCHER);
			break;

		case 2:
		case 3:
		default:
			break;

		case 4:
			updateSprites(2.0F);
			break;
		}
	}

	final void updateSprites(Float scale)
	{
		if(bodySprite != null)
		{
			// The body is lifted to match its scale: scale 2.0 gives a lift of (2 - 1) * 0.09 =
			// 0.09. A null scale passes a null lift, and arms and gun get no lift.
			Vector2 lift = scale != null ? new Vector2(0.0F, (scale.floatValue() - 1.0F) * 0.09F) : null;
			bodySprite.resize(scale, false, lift);
		}
		if(armSprite != null)
			armSprite.resize(scale, false, null);
		if(gunSprite != null)
		{
			if(scale != null)
				new Vector2(0.0F, (scale.floatValue() - 1.0F) * pivot.y);
			gunSprite.resize(scale, false, null);
		}
	}

	public final void update(float dt)
	{
		if(bodySprite == null || armSprite == null)
			return;
		frameTime += dt;
		if(tackled)
		{
			// Each of the four frames lasts 0.09 s. After 0.36 s the default holds the last frame,
			// and frameTime is not reset in this branch.
			int frame = TACKLED_FRAMES[TACKLED_FRAMES.length - 1];
			for(int k = 0; k < TACKLED_FRAMES.length; k++)
			{
				if(frameTime < (k + 1) * 0.09F)
				{
					frame = TACKLED_FRAMES[k];
					break;
				}
			}

			if(reversing)
			{
				// Reversing shows 3 - frame, so frameTime 0.2 gives frame 2, shown as 1, and after
				// 0.36 s it rests on 0. Once frameTime also passes 1.2 s, the tackle ends and the
				// HAND_OFF pose is applied.
				if((frame = TACKLED_FRAMES.length - frame - 1) == 0 && frameTime > 1.2F)
				{
					reversing = false;
					tackled = false;
					finished = true;
					applyBonus(PowerUpType.HAND_OFF);
				}
			}
			faceSprite.setFrame(frame);
			return;
		}
		int frameIdx = 0;
		int frame = 0;
		for(int i = 0; i < ARM_FRAMES.length; i++)
		{
			if(frameTime < (i + 1) * 0.09F)
			{
				frame = ARM_FRAMES[i];
				frameIdx = i;
				break;
			}
		}

		// The arm cycle lasts 4 * 0.09 = 0.36 s; scoringTarget selects the second row, frames 4 to 7.
		if(frameTime >= ARM_FRAMES.length * 0.09F)
			frameTime = 0.0F;
		if(scoringTarget)
			frame += 4;
		armSprite.setFrame(frame);
		// While a timed pose runs, the ROCKETS weapon reapplies its frame on every update. On
		// expiry the vertical offset resets and ROCKETS falls back to NOTHING, so it lasts a
		// single pose.
		if(shotTimer != -100F)
		{
			shotTimer -= dt;
			if(weapon == BonusType.ROCKETS)
				bodySprite.setFrame(hasBall ? 8 : 7);
			if(shotTimer <= 0.0F)
			{
				shotTimer = -100F;
				bodySprite.setOffsetY(0.0F);
				if(weapon == BonusType.ROCKETS)
					weapon = BonusType.NOTHING;
			}
		}
		// This check runs after the countdown, so an expired shot falls straight back to the ball-holding
		// or idle frame in the same update.
		if(shotTimer == -100F)
			if(hasBall)
				bodySprite.setFrame(6);
			else
				bodySprite.setFrame(IDLE_BODY_FRAMES[frameIdx]);
		// The gun sequence runs only when both gunSprite and sequence are set, on its own phase
		// with the same 0.09 s step.
		if(gunSprite != null && sequence != null)
		{
			framePhase += dt;
			int seqFrame = 0;
			for(int j = 0; j < sequence.length; j++)
			{
				if(framePhase < (j + 1) * 0.09F)
				{
					seqFrame = sequence[j];
					break;
				}
			}

			if(framePhase >= sequence.length * 0.09F)
				framePhase = 0.0F;
			gunSprite.setFrame(seqFrame);
		}
	}

	public final void draw(float[] mvpMatrix, int texture)
	{
		if(bodySprite == null || armSprite == null)
			return;
		if(tackled)
		{
			faceSprite.draw(mvpMatrix, texture);
			return;
		} else
		{
			armSprite.draw(mvpMatrix, texture);
			if(gunSprite != null)
				gunSprite.draw(mvpMatrix, texture);
			bodySprite.draw(mvpMatrix, texture);
			return;
		}
	}

	/**
	 * Clears the ball flag and shows frame 4 for LEFT and 3 otherwise, for 0.2 s. Under ROCKETS
	 * only the ball flag changes.
	 */
	public final void turn(int direction)
	{
		hasBall = false;
		if(bodySprite != null && weapon != BonusType.ROCKETS)
		{
			if(direction == Alignment.LEFT)
				bodySprite.setFrame(4);
			else
				bodySprite.setFrame(3);
			shotTimer = 0.2F;
		}
	}

	/**
	 * Uses the frames opposite to turn and holds them for 10 s. A direction of 0 cancels the timed
	 * pose, so the idle frame returns on the next update.
	 */
	public final void lean(int direction)
	{
		if(bodySprite != null && weapon != BonusType.ROCKETS)
		{
			if(direction == 0)
			{
				shotTimer = -100F;
				return;
			}
			if(direction == Alignment.LEFT)
				bodySprite.setFrame(3);
			else
				bodySprite.setFrame(4);
			shotTimer = 10F;
		}
	}

	public final void catchBall(long time)
	{
		if(bodySprite != null)
		{
			hasBall = true;
			catchTime = time;
			if(weapon != BonusType.ROCKETS)
				bodySprite.setFrame(6);
		}
	}

	public final void applyBonus(PowerUpType type)
	{
		if(bodySprite == null)
			return;
		// Case 1 shows frame 5 raised by 0.066 for 0.2 s. Cases 2 and 3 show frame 8 with the ball
		// or 7 without, raised by 0.02 for 1.2 s. update clears the offset when the timer runs
		// out.
		switch(EnumSwitchMaps.powerUpOrdinalMap[type.ordinal()])
		{
		case 1:
			bodySprite.setFrame(5);
			bodySprite.setOffsetY(0.066F);
			shotTimer = 0.2F;
			break;

		case 2:
		case 3:
			bodySprite.setFrame(hasBall ? 8 : 7);
			shotTimer = 1.2F;
			bodySprite.setOffsetY(0.02F);
			break;
		}
	}

	public final void setHasBall(boolean active)
	{
		// Letting go of the ball only clears the shot timer; the idle frame returns on the next
		// update.
		hasBall = active;
		if(bodySprite != null)
			if(active)
				bodySprite.setFrame(6);
			else
				shotTimer = -100F;
	}

	/**
	 * Enabling restarts the tackle sequence from frame 0; disabling leaves frameTime for the next
	 * arm cycle.
	 */
	public final void setTackled(boolean enabled)
	{
		tackled = enabled;
		if(enabled)
		{
			faceSprite.setFrame(0);
			frameTime = 0.0F;
		}
	}

	private int playerIndex;
	TexturedSprite bodySprite;
	TexturedSprite armSprite;
	TexturedSprite faceSprite;
	TexturedSprite gunSprite;
	Vector2 basePosition;
	Vector2 laneOffset;
	int textureId;
	long catchTime;
	boolean scoringTarget;
	private BonusType weapon;
	float frameTime;
	private float shotTimer;
	private float framePhase;
	int sequence[];
	Vector2 pivot;
	private boolean hasBall;
	boolean tackled;
	boolean reversing;
	boolean finished;

}
