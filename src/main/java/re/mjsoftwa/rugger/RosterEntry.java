package re.mjsoftwa.rugger;

/**
 * One team of a league: its name. The league table shows no badges, so the badge icon is not kept.
 */
public final class RosterEntry {
	/**
	 * The string resource shown for the team in the league table.
	 */
	final int nameRes;

	public RosterEntry(int icon, int nameRes) {
		this.nameRes = nameRes;
	}
}
