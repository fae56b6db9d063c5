/*
 * Declares the thirty-one achievement ids as int constants numbered 1 to 31 with no gaps, plus an
 * ordered list of them that other classes size and fill tables from. AchievementSwitch, for one,
 * makes its table values().length long and writes each id at index id - 1, so a new id must take
 * the next number and be appended to VALUES, or that index falls outside the table.
 */
package re.mjsoftwa.rugger;

/**
 * Integer ids of the achievements, in the order of Achievements.ACHIEVEMENTS. An id minus one is
 * the achievement's slot in the stat17 progress array.
 */
final class AchievementIds {
	public static final int	BEGINNERS_LUCK	= 1;

	public static final int	ON_A_ROLL	= 2;

	public static final int	THIRD_TIMES_A_CHARM	= 3;

	public static final int	FIFTEEN	= 4;

	public static final int	SUPERHERO	= 5;

	public static final int	MARATHON_MAN	= 6;

	public static final int	PASS_THE_PARCEL	= 7;

	public static final int	WOOO_GET_YOU	= 8;

	public static final int	SUITS_YOU_SIR	= 9;

	public static final int	THE_NAMES_BOND	= 10;

	public static final int	BIG_FOOT	= 11;

	public static final int	CANT_TOUCH_THIS	= 12;

	public static final int	HEY_BIG_SPENDER	= 13;

	public static final int	SIN_BINNED	= 14;

	public static final int	OOH_ERR	= 15;

	public static final int	TWO_LEFT_FEET	= 16;

	public static final int	GOT_WOOD	= 17;

	public static final int	BNOTSOFG	= 18;

	public static final int	LONG_JOHNS	= 19;

	public static final int	LOOSE_HEAD	= 20;

	public static final int	HOKEY_COKEY	= 21;

	public static final int	CHEERS_MATE	= 22;

	public static final int	WATERBOY	= 23;

	public static final int	RUCKING_GOOD_JOB	= 24;

	public static final int	FIRE_STARTER	= 25;

	public static final int	FIVE_IRON	= 26;

	public static final int	EXECUTIONER	= 27;

	public static final int	CAPS_CAPS_CAPS	= 28;

	public static final int	FIGHT_CLUB	= 29;

	public static final int	JONNY_BOY	= 30;

	public static final int	DEMOLITION_MAN	= 31;

	/**
	 * Listed in ascending id order, so position i holds id i + 1: position 0 is BEGINNERS_LUCK (1)
	 * and position 30 is DEMOLITION_MAN (31).
	 */
	private static final int[]	VALUES	= { BEGINNERS_LUCK, ON_A_ROLL, THIRD_TIMES_A_CHARM, FIFTEEN,
			SUPERHERO, MARATHON_MAN, PASS_THE_PARCEL, WOOO_GET_YOU,
			SUITS_YOU_SIR, THE_NAMES_BOND, BIG_FOOT, CANT_TOUCH_THIS,
			HEY_BIG_SPENDER, SIN_BINNED, OOH_ERR, TWO_LEFT_FEET,
			GOT_WOOD, BNOTSOFG, LONG_JOHNS, LOOSE_HEAD,
			HOKEY_COKEY, CHEERS_MATE, WATERBOY, RUCKING_GOOD_JOB,
			FIRE_STARTER, FIVE_IRON, EXECUTIONER, CAPS_CAPS_CAPS,
			FIGHT_CLUB, JONNY_BOY, DEMOLITION_MAN };

	/**
	 * Returns a copy made by clone, so a caller that writes into the array leaves VALUES unchanged
	 * for the next caller.
	 */
	static int[] values() {
		return VALUES.clone();
	}

	protected AchievementIds() {
	}
}
