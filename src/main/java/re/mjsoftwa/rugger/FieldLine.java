package re.mjsoftwa.rugger;

/**
 * A line across the pitch, scrolled past as the run goes on.
 */
public final class FieldLine extends TexturedSprite {
	private static final Vector2 defaultUv = new Vector2(0.250f, 0.625f);
	private static final Vector2 bestUv = new Vector2(0.375f, 0.625f);
	/**
	 * FULL draws once; SEMI and BEST draw two copies.
	 */
	private LineStyle style;
	private float semiOffset = 0f;
	boolean pending = true;
	
	public FieldLine(LineStyle style, float yOffset, float frameMargin) {
		// Full and best boots span twice the margin less 0.01; semi boots are 0.25 wide.
		super(new Vector2(style == LineStyle.FULL || style == LineStyle.BEST ? (frameMargin - 0.01f) * 2f : 0.25f, 0.06f), new Vector2(0.125f, 0.0625f), defaultUv, false);
		this.style = style;
		
		switch(style) {
			case BEST:
				// Use the best boot texture, then position like a full boot.
				anchor = bestUv == null ? new Vector2(0f, 0f) : bestUv;
				// No break: best falls through to share the full boot's position.
				setFrame(frame);
			case FULL:
				setPosition(new Vector2(-((frameMargin - 0.01f) * 2f / 2f), yOffset));
				break;
			case SEMI:
				// A semi boot is drawn twice, the second copy shifted by this offset.
				semiOffset = -((frameMargin * 2f) - 0.25f - 0.02f);
				// With a margin of 1, a full line spans -0.99 to 0.99. The two semi copies cover
				// 0.74 to 0.99 and -0.99 to -0.74, the two ends of that span.
				setPosition(new Vector2(frameMargin - 0.25f - 0.01f, yOffset));
				break;
		}
	}
	
	/**
	 * Set the y velocity of the boot.
	 * @param velocity
	 */
	public final void setSpeed(float velocity) {
		// Replaces any earlier velocity, with x and z set to 0.
		this.velocity = new Vec3(0f, velocity, 0f);
	}
	
	/**
	 * Draw the boot, twice at a predetermined offset unless it is a full boot.
	 * @param buffer
	 * @param offset
	 */
	public final void drawWithOffset(float[] buffer, int offset) {
		// Best boots take the two-copy path here, not the single full path.
		if(style == LineStyle.FULL) {
			draw(buffer, offset);
		} else {
			// Resets the offset first so the first copy draws unshifted.
			setOffsetX(0f);
			draw(buffer, offset);
			// offsetX is left at semiOffset after the call and is reset at the start of the next
			// one.
			setOffsetX(semiOffset);
			draw(buffer, offset);
		}
	}
}
