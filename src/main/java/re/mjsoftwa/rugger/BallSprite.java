/*
 * Animated ball sprite that picks a frame layout from its ball type, flies horizontally to a
 * target x, arcs when redirected once mid-flight, and cycles frames while kicking. setState builds
 * a FrameSet and a table of per-frame x offsets, then reapplies the current animation state
 * through applyState. moveToLane starts or redirects a flight and aims the velocity. update,
 * called each step, raises passPending near the target, scales and lifts the ball along the
 * redirected arc, and on arrival snaps to the target and sets scored. clearArrival and fullReset
 * clear those flags, and drawBall renders with an optional shift or a rotation about the y axis.
 */
package re.mjsoftwa.rugger;

public final class BallSprite extends TexturedSprite {

    /**
     * setState assigns these by animation mode, in idle, run, kick order: 1 to 3 for OVAL, 4 to 6
     * for ROUND and 7 to 9 for TALL. The kick ones (3, 6, 9) are public and also feed
     * getCentreOffset.
     */
    private static final Vector2 FRAME_SIZE_1 = new Vector2(0.1f, 0.2f);
    private static final Vector2 FRAME_SIZE_2 = new Vector2(0.2f, 0.1f);
    public static final Vector2 FRAME_SIZE_3 = new Vector2(0.3f, 0.6f);
    private static final Vector2 FRAME_SIZE_4 = new Vector2(0.2f, 0.2f);
    private static final Vector2 FRAME_SIZE_5 = new Vector2(0.2f, 0.2f);
    public static final Vector2 FRAME_SIZE_6 = new Vector2(0.45f, 0.45f);
    private static final Vector2 FRAME_SIZE_7 = new Vector2(0.2f, 0.2f);
    private static final Vector2 FRAME_SIZE_8 = new Vector2(0.3f, 0.2f);
    public static final Vector2 FRAME_SIZE_9 = new Vector2(0.45f, 0.6f);

    /**
     * Multiplied by the override in setScale to give a draw offset; an override of 1
     * shifts the sprite by (-0.12, 0.38).
     */
    private static final Vec3 SCALE_CURVE = new Vec3(-0.12f, 0.38f, 0.0f);

    public static final int DEFAULT_STATE = SpriteType.RUGBY;

    /**
     * Every setState call replaces this with a new FrameSet, so a reference kept from before a
     * type change points at the old layout.
     */
    FrameSet frames;
    private int state;

    /**
     * Target x of the current flight. Null means the ball is not travelling, and update only moves
     * or arcs the ball while this and velocity are both set.
     */
    Float targetX = null;
    /**
     * It is volatile, so a write on one thread is seen by reads on another. moveToLane sets it at
     * its start, and it is cleared on arrival and in fullReset.
     */
    volatile boolean inMotion = false;
    /**
     * Becomes true after one accepted redirect. While it is true moveToLane refuses every call, so
     * a flight can change target at most once.
     */
    boolean passedTarget = false;
    /**
     * Distance from the ball to the new target at the moment of the redirect. The arc in update
     * divides the remaining distance by this value.
     */
    private Float startOffset = null;
    /**
     * update sets this on arrival, and it stays true until clearArrival or fullReset.
     */
    boolean scored = false;
    /**
     * Raised once the ball comes within the pass threshold of its target. Only clearArrival and
     * fullReset clear it; arrival does not.
     */
    boolean passPending = false;
    boolean flipped = false;
    private Vec3 scaleOverride = null;
    /**
     * Seconds into the kick animation. applyState resets it, and update wraps it after the last
     * frame.
     */
    private float elapsed = 0.0f;
    private int animState = AnimState.IDLE;

    /**
     * Speed used by moveToLane in both directions. fullReset does not restore it, so a changed
     * value lasts across resets.
     */
    float kickSpeed = 1.5f;
    /**
     * Seconds per kick frame; fullReset puts it back to 0.07.
     */
    float frameDuration = 0.07f;

    int animationMode;

    /**
     * Field initialisers run before this body, so setState sees animState IDLE and finishes by
     * applying the idle frame.
     */
    public BallSprite() {
        setState(SpriteType.RUGBY);
    }

    public final void setState(int state) {
        // Divisor for frame widths: 4 by default, and 8 for the American football, shuttlecock,
        // bowling ball and chicken types.
        float relativeWidth = 4.0F;

        this.state = state;
        this.frames = new FrameSet(this);

        // Each type picks an animation mode and a frame count. Any type not listed falls to OVAL
        // with six frames.
        switch(state) {
            case SpriteType.AMERICAN_FOOTBALL:
                this.animationMode = AnimationMode.OVAL;
                this.frames.frameCount = 12;
                relativeWidth = 8.0F;
                break;
            case SpriteType.FOOTBALL:
                this.animationMode = AnimationMode.ROUND;
                this.frames.frameCount = 6;
                break;
            case SpriteType.TENNIS:
                this.animationMode = AnimationMode.ROUND;
                this.frames.frameCount = 6;
                break;
            case SpriteType.SHUTTLECOCK:
                this.animationMode = AnimationMode.OVAL;
                this.frames.frameCount = 12;
                relativeWidth = 8.0F;
            break;
            case SpriteType.BASKETBALL:
                this.animationMode = AnimationMode.ROUND;
                this.frames.frameCount = 4;
                break;
            case SpriteType.FIRE_BALL:
                this.animationMode = AnimationMode.TALL;
                this.frames.frameCount = 4;
                break;
            case SpriteType.BOWLING_BALL:
                this.animationMode = AnimationMode.ROUND;
                this.frames.frameCount = 8;
                relativeWidth = 8.0F;
                break;
            case SpriteType.CHICKEN:
                this.animationMode = AnimationMode.OVAL;
                this.frames.frameCount = 8;
                relativeWidth = 8.0F;
                break;
            default:
                this.animationMode = AnimationMode.OVAL;
                this.frames.frameCount = 6;
        }

        // Every branch of the switch above assigns one of these three modes, so exactly one case
        // runs here and fills all the offsets and sizes.
        switch (this.animationMode) {
            case AnimationMode.OVAL:

                this.frames.idleOffset = FRAME_SIZE_1;
                this.frames.runOffset = FRAME_SIZE_2;
                this.frames.kickOffset = FRAME_SIZE_3;

                // With relativeWidth 4 the idle size is (0.125, 1) and the run size (0.25, 0.5).
                // With 8 the x values halve, to (0.0625, 1) and (0.125, 0.5).
                this.frames.idleSizeA = new Vector2(0.5f / relativeWidth, 1.0f);
                this.frames.runSizeA = new Vector2(1.0f / relativeWidth, 0.5f);
                this.frames.kickSizeA = new Vector2(0.5f / relativeWidth, 1.0f);
                this.frames.idleSizeB = new Vector2(1.0f / relativeWidth, 0.0f);
                this.frames.kickSizeB = new Vector2(1.0f / relativeWidth, 0.0f);
                break;
            case AnimationMode.ROUND:

                this.frames.idleOffset = FRAME_SIZE_4;
                this.frames.runOffset = FRAME_SIZE_5;
                this.frames.kickOffset = FRAME_SIZE_6;

                // Here all three A sizes are square in the frame: x is 0.6667/4 ≈ 0.1667 at width
                // 4 and ≈ 0.0833 for the bowling ball at width 8. The B sizes are zero.
                this.frames.idleSizeA = new Vector2(0.6666667f / relativeWidth, 0.6666667f);
                this.frames.runSizeA = new Vector2(0.6666667f / relativeWidth, 0.6666667f);
                this.frames.kickSizeA = new Vector2(0.6666667f / relativeWidth, 0.6666667f);
                this.frames.idleSizeB = new Vector2(0.0F, 0.0F);
                this.frames.kickSizeB = new Vector2(0.0F, 0.0F);

                break;
            case AnimationMode.TALL:

                this.frames.idleOffset = FRAME_SIZE_7;
                this.frames.runOffset = FRAME_SIZE_8;
                this.frames.kickOffset = FRAME_SIZE_9;

                // Only the fire ball uses TALL, always at width 4: idle size (0.1667, 1) and run
                // size (0.25, 0.6667).
                this.frames.idleSizeA = new Vector2(0.6666667f / relativeWidth, 1.0f);
                this.frames.runSizeA = new Vector2(1.0f / relativeWidth, 0.6666667f);
                this.frames.kickSizeA = new Vector2(0.6666667f / relativeWidth, 1.0f);
                this.frames.idleSizeB = new Vector2(1.0f / relativeWidth, 0.0f);
                this.frames.kickSizeB = new Vector2(1.0f / relativeWidth, 0.0f);
                break;
        }

        // Frames lie side by side in x, each one kickSizeA.x wide.
        float frameStep = 0.0f;
        if (this.frames.kickSizeA != null) {
            frameStep = this.frames.kickSizeA.x;
        }

        float yOffset = 0.0f;
        // Example: a basketball (ROUND, width 4, 4 frames) gets x offsets 0, 0.1667, 0.3333 and
        // 0.5. An American football (OVAL, width 8, 12 frames) steps by 0.0625 up to 0.6875. The y
        // offset is always 0.
        this.frameOffsets = new float[this.frames.frameCount][2];
        for (int k = 0; k < this.frames.frameCount; ++k) {
            this.frameOffsets[k][0] = frameStep * (float) k;
            this.frameOffsets[k][1] = yOffset;
        }

        // Reapplies the current animation state so the sprite geometry uses the new FrameSet; side
        // is 0 here.
        applyState(this.animState, 0);
    }

    /**
     * Calls init with the chosen state's offset and sizes, then records the state and rewinds to
     * frame 0 with elapsed at 0. An animState outside the three cases skips init but is still
     * stored.
     */
    final void applyState(int animState, int side) {
        switch (animState) {
            case AnimState.IDLE:
                init(this.frames.idleOffset, this.frames.idleSizeA, this.frames.idleSizeB, false);
                break;
            case AnimState.RUN:
                // Only RUN reads side. The fourth init argument is true only for Alignment.LEFT,
                // and the third is the FrameSet pivot, which is always (0, 0).
                boolean isLeft = side == Alignment.LEFT;
                init(this.frames.runOffset, this.frames.runSizeA, this.frames.pivot, isLeft);
                break;
            case AnimState.KICK:
                init(this.frames.kickOffset, this.frames.kickSizeA, this.frames.kickSizeB, false);
                break;
        }

        this.animState = animState;
        setFrame(0);
        this.elapsed = 0.0f;
    }

    /**
     * Starts a flight toward targetX, or redirects one already under way, and returns true when
     * the call is accepted.
     */
    public final boolean moveToLane(float targetX, int direction) {
        if (this.passedTarget) {
            return false;
        } else {
            // This is set before the checks below, so it stays true even when the call is then
            // refused.
            this.inMotion = true;
            if (this.targetX != null) {
                Vec3 currentVelocity = this.velocity;
                if (currentVelocity == null) {
                    return false;
                }
                // Example: moving right at velocity.x 1.5 toward 1.0 with the ball at 0.5,
                // moveToLane(2.0, d) is accepted and startOffset becomes 1.5. moveToLane(0.8, d),
                // or a target equal to 1.0, is refused.
                boolean isTargetAhead = targetX > this.targetX;
                boolean isMovingRight = currentVelocity.x > 0.0f;

                // A new target must lie further along the current direction of travel
                if (isTargetAhead != isMovingRight) {
                    return false;
                }

                this.passedTarget = true;
                this.startOffset = targetX - this.offset.x;
            } else {
                // First call of a flight: switch to RUN facing direction. OVAL balls are also
                // raised 0.1 while they fly.
                applyState(AnimState.RUN, direction);
                if (this.animationMode == AnimationMode.OVAL) {
                    this.setOffsetY(0.1f);
                }
            }

            this.targetX = targetX;
            // Velocity is re-aimed on every accepted call. A target equal to the current x counts
            // as lying to the left.
            if (targetX > this.offset.x) {
                this.setVelocity(new Vector2(this.kickSpeed, 0.0f));
            } else {
                this.setVelocity(new Vector2(-this.kickSpeed, 0.0f));
            }

            return true;
        }
    }

    @Override
    public final void update(float elapsedTime) {
        super.update(elapsedTime);

        Vec3 velocity = this.velocity;

        if (this.targetX != null && velocity != null) {
            // Still travelling: moving right, the flight lasts until offset.x reaches targetX;
            // moving left, it lasts while offset.x is at or above targetX. An x velocity of zero
            // counts as moving left.
            if ((this.offset.x >= this.targetX) != (velocity.x > 0.0F)) {
                float distanceX = this.targetX - this.offset.x;
                // The pass flag is raised within 0.27 of the target when moving right and within
                // 0.43 when moving left.
                float threshold = velocity.x > 0.0F ? 0.27F : 0.43F;
                if (Math.abs(distanceX) < threshold) {
                    this.passPending = true;
                }

                if (this.startOffset != null) {
                    // The factor is 0 at the redirect point and at the target, and peaks at 1
                    // halfway. Example: startOffset 1.5 and distanceX 0.375 give a ratio of 0.25
                    // and a factor of 0.5. Scale is then 1.5 (the cap) and offsetY is 0.1, or 0.2
                    // for OVAL.
                    float factor = (float) (1.0D - Math.abs(distanceX / this.startOffset - 0.5F) / 0.5F);
                    float scale = 1.0F + factor * 1.0F;
                    if (scale > 1.5F) {
                        scale = 1.5F;
                    }

                    float offsetY = factor * 0.2F;
                    if (offsetY > 0.15F) {
                        offsetY = 0.15F;
                    }

                    if (this.animationMode == AnimationMode.OVAL) {
                        offsetY += 0.1F;
                    }

                    this.resize(scale, false, null);
                    this.setOffsetY(offsetY);
                }
            } else {
                // Arrival: snap to the target with y 0 and clear the flight fields. Velocity is
                // nulled so the block above stops running, and scored tells callers the ball has
                // landed.
                this.setOffset(new Vector2(this.targetX, 0.0F));
                this.targetX = null;
                this.inMotion = false;
                this.passedTarget = false;
                this.startOffset = null;
                this.scored = true;
                this.resize(null, true, null);
                this.velocity = null;
                this.setOffsetY(0.0F);
            }
        }

        // Only KICK advances frames; other states stay on the frame that applyState set.
        if (this.animState == AnimState.KICK) {
            this.elapsed += elapsedTime;

            // First frame whose start time lies ahead; wraps to 0 past the last frame
            int frameIndex = 0;
            // Example with six frames at 0.07 s and elapsed 0.15: starts 0, 0.07 and 0.14 have
            // passed, so frameIndex ends at 3.
            while (frameIndex < this.frames.frameCount && this.elapsed >= (float) frameIndex * this.frameDuration) {
                ++frameIndex;
            }
            if (frameIndex >= this.frames.frameCount) {
                frameIndex = 0;
            }

            // elapsed wraps once it reaches the last frame's start, which is 0.35 s for six frames
            // at 0.07, so the cycle restarts.
            float maxTime = (float) (this.frames.frameCount - 1) * this.frameDuration;
            if (this.elapsed >= maxTime) {
                this.elapsed = 0.0F;
            }

            this.setFrame(frameIndex);
        }

    }

    public final void fullReset() {
        // Returns the sprite to rest. The base reset runs and all flight flags are cleared, with
        // no velocity, IDLE frames, normal size and no draw shift.
        super.reset();
        this.inMotion = false;
        this.passedTarget = false;
        this.targetX = null;
        this.startOffset = null;
        this.scored = false;
        this.passPending = false;
        this.velocity = null;
        this.yVelocity = 0.0F;
        this.xVelocity = 0.0F;
        this.applyState(AnimState.IDLE, 0);
        this.flipped = false;
        this.resize(null, true, null);
        this.scaleOverride = null;
        this.frameDuration = 0.07F;
    }

    public final void clearArrival() {
        // Acknowledges an arrival by clearing scored and passPending and going back to IDLE at y
        // 0. Position and flight fields are left unchanged.
        this.scored = false;
        this.passPending = false;
        this.applyState(AnimState.IDLE, 0);
        this.setOffsetY(0.0F);
    }

    public final int getPassDirection() {
        // Reports the side opposite the travel direction: RIGHT while moving left, LEFT otherwise.
        // velocity must be non-null. After arrival or fullReset it is null, so a call then throws
        // NullPointerException.
        if (velocity.x < 0.0f) return Alignment.RIGHT;
        return Alignment.LEFT;
    }

    public final void setScale(Float override) {
        if (override == null) {
            // A null override removes the draw shift, so drawBall goes back to its flipped or
            // plain path.
            this.scaleOverride = null;
        } else {
            this.scaleOverride = SCALE_CURVE.scale(override);
        }
    }

    public final void drawBall(float[] matrix, int texture) {
        Vec3 savedOffset;
        // The scale override wins over flipped: while it is set, the ball is drawn shifted and
        // never rotated.
        if (this.scaleOverride != null) {
            savedOffset = this.offset;
            this.offset = Vec3.sum(this.scaleOverride, savedOffset);
            this.draw(matrix, texture);
            // offset is restored right after drawing. The shift then changes only the picture, not
            // the motion and arrival checks in update.
            this.offset = savedOffset;
        } else if (this.flipped) {
            this.drawRotated(matrix, texture, TexturedSprite.Y_AXIS, this.origin);
        } else {
            this.draw(matrix, texture);
        }
    }

    public final Vec3 getCentreOffset() {
        // Example: the ROUND kick offset (0.45, 0.45) gives (-0.9, 0.225, 0); OVAL (0.3, 0.6)
        // gives (-0.6, 0.3, 0).
        return new Vec3(-(this.frames.kickOffset.x * 2.0f), this.frames.kickOffset.y / 2.0f, 0.0f);
    }
}
