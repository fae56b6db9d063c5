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
	
	public ChallengeItem(String text, boolean done, int reward, String description, int target, League stats, RoundStage bootStats, int position) {
		// Uses text resource 0, so the title field is the text to show, not getText.
		super(0, ListItemType.CHALLENGE);
		title = text;
		this.done = done;
		this.reward = reward;
		this.description = description;
		this.target = target;
		// Finished challenges always start highlighted.
		if(done) highlighted = true;
		
		this.stats = stats;
		this.bootStats = bootStats;
		this.position = position;
	}
}
