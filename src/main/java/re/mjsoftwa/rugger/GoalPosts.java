/*
 * Builds goal posts from three textured sprites that layout positions. It judges a kick against
 * the bounds and hitBox rectangles and the depth field, which the constructor leaves null and
 * zero. checkKick writes score and hit as side effects, so callers read those fields after the
 * call.
 */
package re.mjsoftwa.rugger;

import android.graphics.RectF;

/**
 * Two upright sprites joined by a crossbar sprite; also classifies where a shot lands
 * against its target rectangles.
 */
public final class GoalPosts
{
	private static final Vector2 UPRIGHT_ANCHOR = new Vector2(0.1875F, 0.0F);
	private static final Vector2 CROSSBAR_ANCHOR = new Vector2(0.25F, 0.6875F);
	private static final Vector2 TARGET_POINT = new Vector2(0.0F, 2.4F);
	
	public GoalPosts()
	{
		depth = 0.0F;
		angle = 0.0F;
		bounds = null;
		hitBox = null;
		width = 1.6800001F;
		score = 0;
		hit = false;
		layout(0.0F);
	}

	/**
	 * Replaces all three sprites, so a texture given earlier through setTexture stays on the
	 * discarded objects. Each 0.6-wide upright is shifted left by 0.3 to centre on a crossbar end.
	 * With x = 0 the width is 1.68, the left upright starts at -1.14 and the right at 0.54.
	 */
	public final void layout(float x)
	{
		rightSprite = new TexturedSprite(new Vector2(0.6F, 3.9F), new Vector2(0.0625F, 1.0F), UPRIGHT_ANCHOR, false);
		leftSprite = new TexturedSprite(new Vector2(0.6F, 3.9F), new Vector2(0.0625F, 1.0F), UPRIGHT_ANCHOR, true);
		topSprite = new TexturedSprite(new Vector2(1.6800001F + x, 0.1F), new Vector2(0.25F, 0.0625F), CROSSBAR_ANCHOR, false);
		width = 1.6800001F + x;
		float leftX = -(width / 2.0F) - 0.3F;
		float rightX = width / 2.0F - 0.3F;
		leftSprite.updateVertices(new Vec3(leftX, -0.3F, 0.0F), 0.0F);
		rightSprite.updateVertices(new Vec3(rightX, -0.3F, 0.0F), 0.0F);
		topSprite.updateVertices(new Vec3(-(width / 2.0F), 0.90000004F, 0.0F), 0.0F);
	}

	public final void setTexture(int textureId, int program)
	{
		rightSprite.setTexture(textureId, program);
		leftSprite.setTexture(textureId, program);
		topSprite.setTexture(textureId, program);
	}

	/**
	 * Draws the crossbar first, then the right and left uprights, all with the same texture unit.
	 */
	public final void draw(float[] mvpMatrix, int texture)
	{
		topSprite.draw(mvpMatrix, texture);
		rightSprite.draw(mvpMatrix, texture);
		leftSprite.draw(mvpMatrix, texture);
	}

	public final int checkKick(RectF hitRect, Vec3 position, float minHeight)
	{
		int result;
		// Branch order matters: a null bounds returns CLEAN without touching score or hit. A z
		// below depth is judged only on height.
		if(bounds == null)
		{
			result = HitResult.CLEAN;
		} else
		if(position.z < depth)
		{
			result = position.y < minHeight ? HitResult.DEFEATED : HitResult.HIT;
		} else
		if(bounds.contains(hitRect))
		{
			hit = true;
			Vector2 toTarget = Vector2.difference(TARGET_POINT, new Vector2(position.x, position.y));
			// Example: bounds 2 wide gives a divisor of 2, so a ball at (1, 2.4) has squared
			// distance 1 and ratio 0.5. The first threshold above the ratio picks the percentage,
			// and PERCENTS[3] applies when none does.
			double boundsWidthSq = Math.pow(bounds.width(), 2D);
			double distanceSq = toTarget.x * toTarget.x + toTarget.y * toTarget.y;
			// squared distance to the target point, relative to half the squared width, picks the score band
			double ratio = distanceSq / (boundsWidthSq / 2D);
			score = GameStats.PERCENTS[3];
			for(int i = 0; i < GameStats.THRESHOLDS.length; i++)
			{
				if(ratio < GameStats.THRESHOLDS[i])
				{
					score = GameStats.PERCENTS[i];
					break;
				}
			}

			result = HitResult.BULLSEYE;
		} else
		if(hitBox.intersects(hitRect.left, hitRect.top, hitRect.right, hitRect.bottom))
		{
			score = 10;
			result = HitResult.SIDE_HIT;
		} else
		{
			hit = true;
			result = HitResult.CLEAN;
		}
		return result;
	}

	TexturedSprite rightSprite;
	TexturedSprite leftSprite;
	TexturedSprite topSprite;
	float depth;
	float angle;
	RectF bounds;
	RectF hitBox;
	float width;
	int score;
	boolean hit;
}
