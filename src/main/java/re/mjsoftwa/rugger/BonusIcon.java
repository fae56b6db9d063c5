/*
 * Drives a falling pickup sprite. The constructor picks the top or bottom row of a four-by-two
 * texture grid, depending on whether the type is PENALTY. setSpeed gives the icon a downward
 * velocity. update alternates a 0.8 s still phase with one pass through the chosen row's frame
 * sequence. The static getLabel methods turn a power-up type into display text from string
 * resources and need no instance.
 */
package re.mjsoftwa.rugger;

import android.content.Context;

/**
 * A bonus icon that moves down the screen and plays its frame sequence after every 0.8 second pause.
 */
public final class BonusIcon extends TexturedSprite {

    /**
     * Each entry pairs a power-up type with an integer; PENALTY and EXTRA_LIFE are not listed.
     */
    public static final IndexedRef[] BONUSES = new IndexedRef[] {
            new IndexedRef(PowerUpType.MULITPLE_ROCKETS, 1),
            new IndexedRef(PowerUpType.LASER_EYES, 2),
            new IndexedRef(PowerUpType.ROCKET_LAUNCHER, 3),
            new IndexedRef(PowerUpType.DOUBLE_POINTS, 1),
            new IndexedRef(PowerUpType.FIRE_MODE, 1),
            new IndexedRef(PowerUpType.HAND_OFF, 3),
            new IndexedRef(PowerUpType.GIANTS, 1)
    };
    private static final Vector2 ORIGIN = new Vector2(0.0F, 0.0F);
    /**
     * These are indices into frameOffsets: the normal sequence stays in the top row (0 to 3) and
     * the penalty one in the bottom row (4 to 7).
     */
    private static final int[] FRAME_SEQUENCE = new int[] { 0, 1, 2, 3, 1, 2, 3 };
    private static final int[] FRAME_SEQUENCE_PENALTY = new int[] { 4, 5, 6, 7, 5, 6, 7 };

    int lane;
    PowerUpType bonus;
    private float animTime = 0.0F;
    private float cycleTime = 0.0F;
    private int[] frames = FRAME_SEQUENCE;

    public BonusIcon(int laneIndex, PowerUpType type) {
        super(new Vector2(0.4F, 0.4F), new Vector2(0.25F, 0.5F), ORIGIN, false);
        lane = laneIndex;
        bonus = type;
        float[][] icons = {
                { 0.0F, 0.0F }, { 0.25F, 0.0F }, { 0.5F, 0.0F }, { 0.75F, 0.0F },
                { 0.0F, 0.5F }, { 0.25F, 0.5F }, { 0.5F, 0.5F }, { 0.75F, 0.5F }
        };
        frameOffsets = icons;
        // A penalty icon starts on frame 4 so it shows the bottom row even before its first
        // animation pass.
        if (type == PowerUpType.PENALTY) {
            setFrame(4);
            frames = FRAME_SEQUENCE_PENALTY;
        }
    }

    public final void setSpeed(float speed) {
        setVelocity(new Vector2(0.0F, -speed));
    }

    /**
     * The penalty count is passed as 0, so a PENALTY label from this form ends in " x 0".
     */
    public static String getLabel(PowerUpType type, boolean tripleMode, Context context) {
        return getLabel(type, tripleMode, context, 0);
    }

    public static String getLabel(PowerUpType type, boolean tripleMode, Context context,
            int penaltyCount) {
        String result;
        switch (type) {
            case MULITPLE_ROCKETS:
                result = context.getString(R.string.bonus_multiple_rockets);
                break;
            case LASER_EYES:
                result = context.getString(R.string.bonus_laser_eyes);
                break;
            case ROCKET_LAUNCHER:
                result = context.getString(R.string.bonus_rocket);
                break;
            case DOUBLE_POINTS:
                result = tripleMode ? context.getString(R.string.bonus_triple_boots)
                        : context.getString(R.string.bonus_double_boots);
                break;
            case FIRE_MODE:
                result = context.getString(R.string.bonus_fire);
                break;
            case HAND_OFF:
                result = context.getString(R.string.bonus_hand_off);
                break;
            case GIANTS:
                result = context.getString(R.string.bonus_giants);
                break;
            case PENALTY:
                result = context.getString(R.string.bonus_penalty) + " x " + penaltyCount;
                break;
            default:
                result = "";
        }
        return result;
    }

    @Override
    public final void update(float dt) {
        super.update(dt);
        // cycleTime counts the still phase; until it reaches 0.8 s the frame stays as last set.
        cycleTime += dt;
        if (cycleTime < 0.8F)
            return;
        animTime += dt;
        int currentFrame = frames[0];
        // Index i wins for the first i with animTime < i * 0.12, and i = 0 never matches a
        // non-negative animTime. So animTime 0.05 shows frames[1], 0.30 shows frames[3] (0.30 <
        // 0.36), and frames[0] comes only from the default.
        for (int i = 0; i < frames.length; i++) {
            if (animTime < i * 0.12F) {
                currentFrame = frames[i];
                break;
            }
        }
        // At 6 * 0.12 = 0.72 s no index matches, so frames[0] is shown and both timers reset,
        // starting the next 0.8 s pause.
        if (animTime >= (frames.length - 1) * 0.12F) {
            animTime = 0.0F;
            cycleTime = 0.0F;
        }
        setFrame(currentFrame);
    }
}
