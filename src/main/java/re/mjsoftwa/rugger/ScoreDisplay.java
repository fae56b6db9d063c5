package re.mjsoftwa.rugger;

/**
 * Builds one sprite per decimal digit of a value plus a leading extra glyph, laid out left to
 * right from a shifted start point.
 */
public final class ScoreDisplay {
	TexturedSprite digits[];
	private final static Vector2 digitOffset = new Vector2(0.48f, 0.0f); 
	private final static Vector2 digitBase = new Vector2(0.0f, 0.75f); 
	
	public ScoreDisplay(Integer value, Vec3 position){
		int scoreInt = value.intValue();
		// Digit count comes from the decimal string, so a negative value counts its minus sign as
		// a digit.
		int digitCount = value.toString().length();
		Vec3 offset = position.copy();
		// Shifts the start left by digitCount + 2 steps of 0.48, e.g. 3 digits gives 5 * 0.48 =
		// 2.4 before the first add.
		Vector2 shift = Vector2.scale(digitOffset, digitCount + 2);
		offset.x -= shift.x;
		offset.y -= shift.y;
		// calc digits & make sprites
		digits = new TexturedSprite[digitCount + 1];
		offset.add(digitOffset);
		// extra glyph from atlas slot 10, placed ahead of the digits
		Vector2 glyphUv = digitUv(10);
		digits[0] = new TexturedSprite(new Vector2(0.5f, 0.5f), new Vector2(0.5f/8.0f, 1.0f/8.0f), glyphUv, false);
		digits[0].updateVertices(offset, 6);
		// Digits are taken most significant first, so with advancing offsets the highest digit is
		// drawn nearest the extra glyph and the ones digit furthest right.
		int divisor = (int) Math.pow(10, digitCount - 1);
		for (int i = 0; i < digitCount; ++i){
			int current = scoreInt / divisor % 10;
			divisor /= 10;
			offset.add(digitOffset);
			glyphUv = digitUv(current);
			digits[i + 1] = new TexturedSprite(new Vector2(0.5f, 0.5f), new Vector2(0.5f/8.0f, 1.0f/8.0f), glyphUv, false);
			digits[i + 1].updateVertices(offset, 6);
		}
	}
	
	public final void setTexture(int textureId, int program){
		for (TexturedSprite digit : digits)
			digit.setTexture(textureId, program);
	}
	
	/**
	 * Atlas cells are 1/16 wide and 1/8 tall; 0 to 4 sit on the base row shifted one cell right,
	 * and 5 and up go to the next row from column 0, e.g. 7 gives (0.125, 0.875).
	 */
	private static Vector2 digitUv(int which){
		final float cellWidth = 0.5f/8.0f;
		final float cellHeight = 1.0f/8.0f;
		if (which < 5)
			return Vector2.add(digitBase, new Vector2(cellWidth*(which + 1), 0.0f));
		else
			return Vector2.add(digitBase, new Vector2((which - 5)*cellWidth, cellHeight));
	}
}
