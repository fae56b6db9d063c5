package re.mjsoftwa.rugger;

/**
 * The three challenge places of a round; each keeps its progress in prefs under its own key.
 */
public enum MatchSlot {
	/**
	 * loadSeasonState removes these three keys, so each new round starts at zero progress.
	 */
	FIRST("stat6"),
	SECOND("stat7"),
	THIRD("stat8");

	final String statKey;

	MatchSlot(String statKey) {
		this.statKey = statKey;
	}
}
