/*
 * Holds one challenge row for the inventory list: its text, completion, reward, target, and the
 * league and stage it belongs to.
 */
package re.mjsoftwa.rugger;

/**
 * Challenge item to be added to an inventory screen.
 */
public final class ChallengeItem extends ListItem {
	String title;
	String description;
	int target;
	boolean done = false;
	int reward = 0;
	boolean highlighted = false;
	RoundStage bootStats;
	League stats;
	int position;
	
	public ChallengeItem(String title, boolean done, int reward, String statKey, int target, League league, RoundStage stage, int position) {
		super(0, ListItemType.CHALLENGE);
		this.title = title;
		this.done = done;
		this.reward = reward;
		this.description = statKey;
		this.target = target;
		// A completed challenge starts highlighted, and an unfinished one keeps the false default.
		if(done) highlighted = true;
		
		this.stats = league;
		this.bootStats = stage;
		this.position = position;
	}
}
