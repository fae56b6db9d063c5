package re.mjsoftwa.rugger;

/**
 * The leagues of a season, from the lowest tier to the highest; a season's final promotes to the
 * next one, and the last one's final completes the season.
 */
public enum League {
	/**
	 * Declaration order matters: the ordinal indexes ROUNDS and is saved in stat4.
	 */
	LEAGUE_2(R.string.league_two),
	LEAGUE_1(R.string.league_one),
	CHAMPIONS(R.string.league_champions),
	PREMIER(R.string.league_premier);

	final int nameRes;

	League(int nameRes) {
		this.nameRes = nameRes;
	}
}
