package re.mjsoftwa.rugger;

import android.content.Context;

/**
 * One challenge of a round: a target (or a range) for what its type counts. Its progress is kept
 * in prefs under statKey, encoded with key 243.
 */
public final class Challenge {
	final ChallengeType type;
	final String statKey;
	int target;
	/**
	 * A value of -1 means no range. The range constructor also sets target to min, so isMet checks
	 * the lower bound through target.
	 */
	int minValue = -1;
	int maxValue = -1;
	/**
	 * For a total this is the running sum; otherwise it is the last single-match count that met
	 * the challenge.
	 */
	int progress = 0;

	public Challenge(ChallengeType type, int target, MatchSlot slot) {
		this.type = type;
		this.target = target;
		statKey = slot.statKey;
	}

	/**
	 * Met by one match that ends between min and max; a max of -1 sets no upper bound.
	 */
	public Challenge(ChallengeType type, int min, int max, MatchSlot slot) {
		this(type, min, slot);
		minValue = min;
		maxValue = max;
	}

	public boolean isPending() {
		return !isMet(progress);
	}

	private boolean isMet(int value) {
		return value >= target && (maxValue == -1 || value <= maxValue);
	}

	/**
	 * Folds a finished match into the saved progress: a total adds the match's count, the others
	 * keep the match's count when it meets the challenge. Returns whether the challenge is met.
	 */
	public boolean check(GameStats run, int savedProgress) {
		int value = countIn(run);
		if (type.total) {
			progress = savedProgress + value;
		} else {
			// A count that meets the challenge replaces the saved value even when it is lower.
			progress = isMet(value) ? value : savedProgress;
		}
		return isMet(progress);
	}

	private int countIn(GameStats run) {
		switch (type) {
			case CONTESTS:
			case CONVERSIONS:
			case METRES:
				return run.distance;
			case POINTS:
			case TRY_ASSISTS:
				return run.misses;
			case CONVERSIONS_TOTAL:
			case TRIES:
			case WINNING_MARGIN:
				return run.goldenBoots;
			case MATCHES:
				// A match counts once only if it has a start time.
				return run.startTime != 0 ? 1 : 0;
			case DROP_GOALS:
			case GOALS:
			case TRIES_SCORED:
				return run.goals;
			case KICKS:
			case KICK_METRES:
				return run.kicksTaken;
			case SETPIECE_WINS:
			case YELLOW_CARDS:
				return run.penaltiesWon;
			case PENALTIES:
			case SCRUMS:
				return run.skips;
			case CARRIES:
			case OFFLOADS:
			case TACKLE_BREAKS:
				return run.streak;
			case DEFENDERS_BEATEN:
			case TACKLES:
				return run.nearMisses;
			case LINEOUTS:
			case PASSES:
			case RED_CARDS:
				return run.flags;
			case MAULS:
			case SIN_BINS:
				return run.maxCombo;
			case HIT_UPS:
			case INTERCEPTIONS:
			case RUCKS:
				return run.totalHits();
			case CLEAN_BREAKS:
			case RUNS:
			case TURNOVERS:
				return run.extras();
			case LINE_BREAKS:
				return run.level;
			case SCORES:
				return run.extraLifeUsed ? 1 : 0;
			// A type without a case here always counts 0 and so can only meet a target of 0 or
			// less.
			default:
				return 0;
		}
	}

	/**
	 * The inventory form adds the progress of a pending total.
	 */
	public String describe(Context context, boolean inventory) {
		// target picks the plural form and is the first format argument; maxValue is the second,
		// and -1 when there is no range.
		String text = context.getResources().getQuantityString(type.textRes, target, target, maxValue);
		if (inventory && type.total && isPending()) {
			// Pending totals have no upper bound, so progress here is below target.
			text += " (" + progress + "/" + target + ")";
		}
		return text;
	}
}
