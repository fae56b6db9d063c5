/*
 * Builds a short-lived badge of digit sprites for a number, optionally followed by a label or
 * symbol sprite, all given the same drift velocity. The constructor lays out the sprites and picks
 * each texture region from fixed offsets. update counts down a shared lifetime, and draw and
 * setTexture apply to every sprite.
 */
package re.mjsoftwa.rugger;

/**
 * A number sprite badge.
 */
public final class NumberBadge {
	private TexturedSprite[] digits;
	/**
	 * Remaining lifetime: update subtracts each delta and reports expiry once the total passes
	 * 0.8.
	 */
	private float scale = 0.8f;
	private static final Vector2 topUv = new Vector2(0.0f, 0.75f), bottomUv = new Vector2(0.0f, 0.625f), digitSpacing = new Vector2(0.10f, 0.0f),
		driftVelocity = new Vector2(-0.06f, 0.1f);
	
	public NumberBadge(int type, Integer num, Vec3 position, int multiplier) {
		// Get the length of the number to convert to sprites (with an extra sprite after the digits unless the badge is plain).
		int number = num, digitCount = num.toString().length();
		digits = new TexturedSprite[type == BadgeType.PLAIN ? digitCount : digitCount + 1];
		Vec3 cursorPos = position.copy();
		
		// Render digits from right to left.
		Vector2 digitPos;
		int digit = 0;
		float size = 0.12f * multiplier;
		for(int i = 0; i < digitCount; i++) {
			// Digits come from the lowest place up, so 42 yields 2 then 4, and the cursor moves
			// one spacing step before each one is placed.
			digit = (number % 10);
			number /= 10;
			cursorPos.add(Vector2.scale(digitSpacing, multiplier));
			// Digits 0 to 4 take the top row at column digit+1, so 3 maps to u offset 0.25. Digits
			// 5 to 9 take the next row at column digit-5. Column 0 of the top row is left for the
			// symbol footer.
			if(digit < 5) digitPos = Vector2.add(topUv, new Vector2(++digit * 0.0625f, 0f));
			else digitPos = Vector2.add(topUv, new Vector2((digit - 5) * 0.0625f, 0.125f));
			digits[i] = new TexturedSprite(new Vector2(size, size), new Vector2(0.0625f, 0.125f), digitPos, false);
			digits[i].updateVertices(cursorPos, 0f);
			digits[i].setVelocity(driftVelocity);
		}
		
		// Render footer.
		if(type == BadgeType.LABEL) {
			cursorPos.add(Vector2.scale(digitSpacing, multiplier));
			digits[digitCount] = new TexturedSprite(new Vector2(0.24f * multiplier, 0.12f * multiplier), new Vector2(0.125f, 0.125f), bottomUv, false);
			digits[digitCount].updateVertices(cursorPos, 0f);
			digits[digitCount].setVelocity(driftVelocity);
		} else if(type == BadgeType.SYMBOL) {
			cursorPos.add(Vector2.scale(digitSpacing, multiplier));
			digits[digitCount] = new TexturedSprite(new Vector2(size, size), new Vector2(0.0625f, 0.125f), topUv, false);
			digits[digitCount].updateVertices(cursorPos, 0f);
			digits[digitCount].setVelocity(driftVelocity);
		}
	}

	/**
	 * Defaults to a symbol badge at unit multiplier.
	 */
	public NumberBadge(Integer number, Vec3 position) {
		this(BadgeType.SYMBOL, number, position, 1);
	}
	
	public final boolean update(float timeDelta) {
		boolean remain = !((scale -= timeDelta) < 0f);
		if(remain) for(TexturedSprite digit: digits) digit.update(timeDelta);
		return(remain);
	}
	
	public final void setTexture(int x, int y) {
		for(TexturedSprite digit: digits) digit.setTexture(x, y);
	}
	
	public final void draw(float[] buffer, int offset) {
		for(TexturedSprite digit: digits) digit.draw(buffer, offset);
	}
}
