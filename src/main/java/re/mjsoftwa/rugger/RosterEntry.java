package re.mjsoftwa.rugger;

/**
 * One team of a league: its badge and its name.
 */
public final class RosterEntry {
	final int icon;
	final int nameRes;

	public RosterEntry(int icon, int nameRes) {
		this.icon = icon;
		this.nameRes = nameRes;
	}
}
