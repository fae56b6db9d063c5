package re.mjsoftwa.rugger;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.util.ArrayList;

// Loads the inventory list in a background thread.
final class InventoryLoadTask extends AsyncTask<Object, Integer, Object> {
	final InventoryAdapter screen;
	
	private InventoryLoadTask(InventoryAdapter screen) {
		this.screen = screen;
	}
	
	InventoryLoadTask(InventoryAdapter screen, byte unused) {
		this(screen);
	}
	
	private ArrayList<ListItem> listItems = new ArrayList<ListItem>();
	private ArrayList<Section> sections = new ArrayList<Section>();
	/**
	 * Unowned PURCHASE rows with their list positions, handed to the listener in onPostExecute.
	 */
	public ArrayList<ItemUpdate> specialEntries = new ArrayList<ItemUpdate>();
	
	// Set when the task is cancelled, so that no results are handed back.
	private boolean cancelled = false;
	
	/**
	 * Filled from stat20 before any section is added; addSection reads owned and unlocked states
	 * from it, so the order matters.
	 */
	private Integer[] statValues = null;
	/**
	 * The stat17 decode, read on the first RANGED_STAT item and reused for the rest of the load.
	 */
	private Integer[] extraStats = null;
	
	/**
	 * Get items which should be displayed in the inventory list.
	 */
	@Override
	protected final Object doInBackground(Object[] args) {
		// Get the shared preferences handler for reading the user's savegame stats.
		SharedPreferences prefs = screen.context.getSharedPreferences(screen.prefsName, Context.MODE_PRIVATE);
		
		// Get the user's key stats.
		statValues = RugbyRunGame.readStats(screen.context, screen.prefsName);
		
		// And their usage stats.
		screen.coins = statValues[1];
		// Stat slots are not read in order: slot 1 is coins, 0 and 3 the two bonuses, 2 earned and
		// 4 spent; the balance shown later is coins + earned - spent.
		screen.bonusA = statValues[0];
		// readStats always returns at least 54 slots, so indexes 0 to 4 are in range.
		screen.bonusB = statValues[3];
		screen.earned = statValues[2];
		screen.spent = statValues[4];
		
		// Get the user's selected equipment.
		Integer[] equipment = RugbyRunGame.decodeIntArray(screen.context, prefs.getString("stat21", null), 607, false);
		// A zero in the equipment stat means nothing chosen, so ball falls back to 7 and stadium
		// to 8.
		screen.ballId = equipment[0] == 0 ? 7 : equipment[0];
		// A missing stat21 decodes to a single 0, so equipment always has one entry and only the
		// later slots need a length check.
		if(equipment.length > 1 && equipment[1] != 0) screen.stadiumId = equipment[1];
		else screen.stadiumId = 8;
		
		// Set up the player models to those provided.
		for(int i = 0; i < screen.playerIds.length; i++) {
			// Player slots start at index 2 of the equipment stat; a missing or zero entry falls
			// back to 6.
			screen.playerIds[i] = i + 2 >= equipment.length ? 6 : (equipment[i + 2] == 0 ? 6 : equipment[i + 2]);
			// Placeholder icon until a matching player item is found in addSection.
			screen.playerIcons[i] = R.drawable.no_icon;
		}
		
		// Add sections.
		if(!cancelled) addSection(R.string.inv_purchasable, ShopCatalog.purchasableInventory);
		// Passing null items is only valid for the challenges section, which builds its rows from
		// the savegame instead.
		if(!cancelled) addSection(R.string.inv_challenges, null);
		if(!cancelled) addSection(R.string.inv_players, ShopCatalog.playerInventory);
		if(!cancelled) addSection(R.string.inv_balls, ShopCatalog.ballInventory);
		if(!cancelled) addSection(R.string.inv_bonuses, ShopCatalog.bonusInventory);
		if(!cancelled) addSection(R.string.inv_stadiums, ShopCatalog.stadiumInventory);
		
		return(null);
	}
	
	/**
	 * Cancellation handler.
	 */
	@Override
	protected final void onCancelled(Object result) {
		// Only stops work between sections or items; addSection checks the flag, so a section
		// already under way may finish its current item.
		cancelled = true;
	}
	
	/**
	 * Pre-task setup.
	 */
	@Override
	protected final void onPreExecute() {
		
	}
	
	/**
	 * Hand the results to the adapter.
	 */
	@Override
	protected final void onPostExecute(Object result) {
		// Skipping the hand-over on cancel leaves the adapter's previous lists in place.
		if(!cancelled) {
			// These lists are replaced, not merged, so the adapter shows exactly the sections
			// built in this load.
			screen.items = listItems;
			screen.sections = sections;
			screen.notifyDataSetChanged();
			
			if(screen.listener != null) {
				// Only rows still awaiting a purchase update are in specialEntries.
				screen.listener.onListUpdated(specialEntries);
				// The same coins + earned - spent balance, e.g. 100 + 40 - 30 gives 70.
				screen.listener.onLevelSelected(screen.coins + screen.earned - screen.spent);
			}
		}
	}
	
	/**
	 * Add a section of items to the list.
	 */
	private void addSection(int title, ItemGroup items) {
		// The same flag is also checked in doInBackground; here it also covers a cancel that
		// arrives between those checks.
		if(!cancelled) {
			// Add a new section.
			int firstItem = listItems.size();
			// The section records the index of its header row, so sections must be added in list
			// order.
			sections.add(new Section(screen, screen.context.getString(title), firstItem));
			
			// Add a new header item.
			listItems.add(new HeaderItem(title));
			
			// Iterate over the list of inventory items.
			int stat, statValue;
			
			// The challenges section is chosen by its title resource, which is why items may be
			// null for it.
			if(title == R.string.inv_challenges) {
				// Get the user's savegame.
				SharedPreferences prefs = screen.context.getSharedPreferences(screen.prefsName, Context.MODE_PRIVATE);
				Season season = RugbyRunGame.readSeason(screen.context, screen.prefsName);
				
				// Store current league details.
				screen.league = season.league;
				screen.round = season.round;
				screen.challengeReward = season.rewardBoots;
				
				// Iterate over the current list of challenges.
				int itemId = 0;
				// An empty GameStats, so only the saved progress value decides whether a challenge
				// is done.
				GameStats blankStats = new GameStats();
				int progress;
				boolean done;
				
				for(Challenge challenge: season.challenges) {
					// If the challenge is still pending, check it against the saved stats.
					done = true;
					
					if(challenge.isPending()) {
						// Only pending challenges decode their stat; the others count as done
						// without being evaluated.
						progress = RugbyRunGame.decodeInt(screen.context, prefs.getString(challenge.statKey, null), 243, false);
						// progress is read with key 243, the same key readSeason uses for
						// challenge statKeys.
						done = challenge.check(blankStats, progress);
					}
					
					// Add the entry.
					screen.requiredChallenges[itemId] = listItems.size();
					listItems.add(new ChallengeItem(
						challenge.describe(screen.context, true), done, season.skipCost, challenge.statKey, challenge.minValue != -1 && challenge.maxValue != -1 ? challenge.minValue : challenge.target,
						screen.league, screen.round, itemId
					));
					
					// Move on to the next challenge.
					itemId++;
				}
			} else {
				// items is null only for the challenges section, which never reaches this branch.
				for(ShopItem item: items.items) {
					// Items with statIndex -1, or an index past the stored stats, keep their
					// existing done state.
					if((stat = item.statIndex) != -1 && stat < statValues.length) {
						// Values at or beyond 110 in either direction mark an owned item.
						statValue = statValues[stat];
						
						// If the item is owned, store the amount beyond the threshold.
						if(item.done = (item.bonus || Math.abs(statValue) >= 110)) {
							// Overflow past the threshold, e.g. a stat of -125 gives extra 15 and
							// negative true. A bonus item below 110 gets a negative extra.
							item.extra = Math.abs(statValue) - 110;
						}
						item.negative = item.done && statValue < 0;
					}
					
					// If the item isn't owned yet, check whether the stat it depends on has reached the required value.
					if(item.threshold != null && !item.done) {
						// For STAT items the threshold is a stat20 slot, and for RANGED_STAT items
						// a stat17 slot.
						int threshold = item.threshold;
						boolean done;
						
						if(item.kind == RowType.RANGED_STAT) {
							if(extraStats == null) {
								SharedPreferences prefs = screen.context.getSharedPreferences(screen.prefsName, Context.MODE_PRIVATE);
								extraStats = RugbyRunGame.decodeIntArray(screen.context, prefs.getString("stat17", null), 6, false);
							}
							
							// Ranged items unlock when the value lies in 53..181 inclusive; the
							// stat17 decode is read once and reused for later items.
							done = threshold < extraStats.length && extraStats[threshold] > 52 && extraStats[threshold] <= 181;
						} else if(item.kind == RowType.STAT) {
							// An out-of-range threshold slot leaves the item locked.
							done = threshold < statValues.length && ShopItem.isOverThreshold(statValues[threshold]);
						} else {
							// Any other row kind that has a threshold stays locked until it is
							// owned.
							done = false;
						}
						
						// Runs only for unowned items, so an owned item keeps the locked value it
						// already had.
						item.locked = !done;
					}
					
					// Use the icons of the user's selected players.
					if(item.category == ItemKind.PLAYER) {
						for(int i = 0; i < screen.playerIds.length; i++) {
							// stat still holds this item's statIndex here, or whatever was left
							// from the previous item if the index check was skipped.
							if(stat == screen.playerIds[i]) screen.playerIcons[i] = item.icon;
						}
					}
					
					// Add the entry.
					listItems.add(item);
					
					// Register purchasable items that aren't owned yet for a later update.
					if(item.kind == RowType.PURCHASE && !item.done) {
						// stat is reused to hold this row's list position for the later update.
						stat = listItems.size() - 1;
						// The display text and key are taken now, so a later update can find and
						// relabel this row.
						specialEntries.add(new ItemUpdate(screen, stat, item.getDisplayText(), item.key));
					}
					
					// Stop if cancelled.
					if(cancelled) break;
				}
			}
		}
	}
}
