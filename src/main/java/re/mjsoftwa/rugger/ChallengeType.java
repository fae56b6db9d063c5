/*
 * Lists the kinds of challenge, each tied to a plurals resource for its text and a flag that
 * decides how Challenge.check folds a finished match into the saved progress. Several kinds share
 * one resource and so read the same on screen.
 */
package re.mjsoftwa.rugger;

/**
 * What a challenge counts, with its text; a total is added up over matches, the others must be
 * reached within one match.
 */
public enum ChallengeType {
	CARRIES(R.plurals.challenge_hand_offs, true),
	CLEAN_BREAKS(R.plurals.challenge_knock_outs, true),
	CONTESTS(R.plurals.challenge_metres_between, false),
	CONVERSIONS(R.plurals.challenge_metres, true),
	CONVERSIONS_TOTAL(R.plurals.challenge_boots_between, false),
	DEFENDERS_BEATEN(R.plurals.challenge_near_misses_match, false),
	DROP_GOALS(R.plurals.challenge_goals, true),
	GOALS(R.plurals.challenge_goals_match, false),
	HIT_UPS(R.plurals.challenge_power_ups, true),
	INTERCEPTIONS(R.plurals.challenge_power_ups_match, false),
	KICKS(R.plurals.challenge_kicks, true),
	KICK_METRES(R.plurals.challenge_kicks_match, false),
	LINEOUTS(R.plurals.challenge_lobs, true),
	LINE_BREAKS(R.plurals.challenge_level, false),
	MATCHES(R.plurals.challenge_matches, true),
	MAULS(R.plurals.challenge_hospital_passes, true),
	METRES(R.plurals.challenge_metres_match, false),
	OFFLOADS(R.plurals.challenge_hand_offs_match, false),
	PASSES(R.plurals.challenge_lobs_match, false),
	PENALTIES(R.plurals.challenge_side_steps, true),
	POINTS(R.plurals.challenge_points_match, false),
	RED_CARDS(R.plurals.challenge_lobs_match, false),
	RUCKS(R.plurals.challenge_power_ups, true),
	RUNS(R.plurals.challenge_knock_outs_match, false),
	SCORES(R.plurals.challenge_extra_lives, true),
	SCRUMS(R.plurals.challenge_side_steps_match, false),
	SETPIECE_WINS(R.plurals.challenge_penalties, true),
	SIN_BINS(R.plurals.challenge_hospital_passes, true),
	TACKLES(R.plurals.challenge_near_misses, true),
	TACKLE_BREAKS(R.plurals.challenge_hand_offs, true),
	TRIES(R.plurals.challenge_boots, true),
	TRIES_SCORED(R.plurals.challenge_goals_match, false),
	TRY_ASSISTS(R.plurals.challenge_points_between, false),
	TURNOVERS(R.plurals.challenge_knock_outs, true),
	WINNING_MARGIN(R.plurals.challenge_boots_match, false),
	YELLOW_CARDS(R.plurals.challenge_penalties, true);

	/**
	 * A plurals id: Challenge.describe picks the plural form by the challenge's target, then
	 * formats the text with target and then maxValue, so a text may use either number.
	 */
	final int textRes;
	/**
	 * When true, each match's count is added to the saved progress: saved 4 plus a match of 3
	 * gives 7 against a target of 10, still pending. When false, progress takes a match's count
	 * only if that one match meets the challenge; otherwise the saved value stays.
	 */
	final boolean total;

	ChallengeType(int textRes, boolean total) {
		this.textRes = textRes;
		this.total = total;
	}
}
