package re.mjsoftwa.rugger;

import android.content.Context;

/**
 * One round of a league: its three challenges, the golden boots that completing them pays
 * (rewardBoots), the boots that skipping one costs (skipCost) and the table place it shows
 * (tablePlace). seasonNumber counts the seasons completed before this one.
 */
public final class Season {
	private static final int[] ROUND_NAMES = { R.string.round_1, R.string.round_2, R.string.round_3,
			R.string.round_4, R.string.semi_final, R.string.final_round };

	final League league;
	final RoundStage round;
	final int rewardBoots;
	final int skipCost;
	final int tablePlace;
	final Challenge[] challenges;
	int seasonNumber = 0;

	public Season(League league, RoundStage round, int rewardBoots, int skipCost, int tablePlace, Challenge[] challenges) {
		this.league = league;
		this.round = round;
		this.rewardBoots = rewardBoots;
		this.skipCost = skipCost;
		this.tablePlace = tablePlace;
		this.challenges = challenges;
	}

	public String getTitle(Context context) {
		// round.index must lie in 0 to 5, because ROUND_NAMES has six entries.
		return getLeagueName(context) + " - " + context.getString(ROUND_NAMES[round.index]);
	}

	public String getLeagueName(Context context) {
		return context.getString(league.nameRes);
	}

	/**
	 * The summary's rows, read after a match: a pending total shows its progress.
	 */
	public ChallengeView[] buildStates(Context context) {
		ChallengeView[] states = new ChallengeView[challenges.length];
		for (int i = 0; i < challenges.length; i++) {
			// The flag is the inverse of isPending, so a pending challenge passes false.
			states[i] = new ChallengeView(challenges[i].describe(context, true), !challenges[i].isPending());
		}
		return states;
	}

	/**
	 * The semi-final and the final: the rounds that a top-four place reaches.
	 */
	public boolean isPlayoffs() {
		return round == RoundStage.SEMI_FINAL || round == RoundStage.FINAL;
	}

	public boolean isFirstRound() {
		return round == RoundStage.ROUND_1;
	}

	/**
	 * The round a new season starts with, after the last league's final.
	 */
	public boolean isFirstRoundOfLeagueTwo() {
		return isFirstRound() && league == League.LEAGUE_2;
	}

	/**
	 * Analytics label of a round; callers append the challenge's index.
	 */
	public static String getShortLabel(League league, RoundStage round) {
		// For example LEAGUE_2 and ROUND_1 give "LEAGUE_2-ROUND_1-", which ends ready for the
		// index.
		return league.name() + "-" + round.name() + "-";
	}
}
