/*
 * Holds the fixed tables for four leagues. Each league has six Season entries, one per RoundStage
 * from ROUND_1 to FINAL, and each entry carries three Challenge objects. Each league also has an
 * eleven-entry roster of icon and name resources. Everything is static and built when the class
 * loads. teamsForLeague maps a League value to its roster array, while the round arrays are read
 * directly by name. Each round array lists its stages in RoundStage order, so the entry at
 * position i has the stage whose index is i.
 */
package re.mjsoftwa.rugger;

/*
 * round challenges and team entries for each league
 */

public final class LeagueData {
	/**
	 * Each Season takes a league, a stage, three integers and that stage's challenges. Here the
	 * first integer rises by 100 per stage, from 100 to 600. The second integer is half of the
	 * first from ROUND_3 on (300 gives 150) but is 100 at both ROUND_1 and ROUND_2. The third
	 * integer is 1 at ROUND_1, 4 at SEMI_FINAL and 2 at FINAL in every league; only the three
	 * middle rounds vary. Only CONTESTS passes a second value here (50, 60).
	 */
	public static final Season league2Rounds[] = {
		new Season(League.LEAGUE_2, RoundStage.ROUND_1,	100, 100, 1,	
				new Challenge[]{
				new Challenge(ChallengeType.TRIES, 20, MatchSlot.FIRST),
				new Challenge(ChallengeType.TACKLES, 30, MatchSlot.SECOND),
				new Challenge(ChallengeType.POINTS, 500, MatchSlot.THIRD)
				}),
		new Season(League.LEAGUE_2, RoundStage.ROUND_2,	200, 100, 10, 
				new Challenge[]{
				new Challenge(ChallengeType.MATCHES, 30, MatchSlot.FIRST),
				new Challenge(ChallengeType.KICKS, 10, MatchSlot.SECOND),
				new Challenge(ChallengeType.SIN_BINS, 3, MatchSlot.THIRD)
				}),
		new Season(League.LEAGUE_2, RoundStage.ROUND_3, 300, 150, 9, 
				new Challenge[]{
				new Challenge(ChallengeType.PENALTIES, 500, MatchSlot.FIRST),
				new Challenge(ChallengeType.CLEAN_BREAKS, 5, MatchSlot.SECOND),
				new Challenge(ChallengeType.METRES, 15, MatchSlot.THIRD)
				}),
		new Season(League.LEAGUE_2, RoundStage.ROUND_4,	400, 200, 6, 
				new Challenge[]{
				new Challenge(ChallengeType.LINEOUTS, 10, MatchSlot.FIRST),
				new Challenge(ChallengeType.SCRUMS, 40, MatchSlot.SECOND),
				new Challenge(ChallengeType.HIT_UPS, 20, MatchSlot.THIRD)
				}),
		new Season(League.LEAGUE_2, RoundStage.SEMI_FINAL, 500, 250, 4, 
				new Challenge[]{
				new Challenge(ChallengeType.DROP_GOALS, 30, MatchSlot.FIRST),
				new Challenge(ChallengeType.CONTESTS, 50, 60, MatchSlot.SECOND),
				new Challenge(ChallengeType.WINNING_MARGIN, 10, MatchSlot.THIRD)
				}),
		new Season(League.LEAGUE_2, RoundStage.FINAL, 600, 300, 2, 
				new Challenge[]{
				new Challenge(ChallengeType.MAULS, 1, MatchSlot.FIRST),
				new Challenge(ChallengeType.DEFENDERS_BEATEN, 10, MatchSlot.SECOND),
				new Challenge(ChallengeType.MATCHES, 100, MatchSlot.THIRD)
				})
		};
	
	/**
	 * The first integer carries on where league2Rounds stops, running from 700 to 1200 in steps of
	 * 100. The second integer is exactly half at every stage: 700 gives 350 and 1200 gives 600.
	 * TRY_ASSISTS and CONVERSIONS_TOTAL take value pairs, 300/350 and 20/25, and in each pair the
	 * second value is above the first. Every stage lists its challenges under MatchSlot FIRST,
	 * SECOND and THIRD in that order, as in the other three leagues.
	 */
	public static final Season league1Rounds[] = {	
		new Season(League.LEAGUE_1, RoundStage.ROUND_1,	700,	350, 1,	
				new Challenge[]{
				new Challenge(ChallengeType.CONVERSIONS, 200, MatchSlot.FIRST),
				new Challenge(ChallengeType.PASSES, 5, MatchSlot.SECOND),
				new Challenge(ChallengeType.OFFLOADS, 3, MatchSlot.THIRD)
				}),
		new Season(League.LEAGUE_1, RoundStage.ROUND_2,	800, 400, 11, 
				new Challenge[]{
				new Challenge(ChallengeType.TURNOVERS, 20, MatchSlot.FIRST),
				new Challenge(ChallengeType.TRY_ASSISTS, 300, 350, MatchSlot.SECOND),
				new Challenge(ChallengeType.KICKS, 99, MatchSlot.THIRD)
				}),
		new Season(League.LEAGUE_1, RoundStage.ROUND_3, 900, 450, 8, 
				new Challenge[]{
				new Challenge(ChallengeType.RUCKS, 50, MatchSlot.FIRST),
				new Challenge(ChallengeType.SCRUMS, 100, MatchSlot.SECOND),
				new Challenge(ChallengeType.RED_CARDS, 10, MatchSlot.THIRD)
				}),
		new Season(League.LEAGUE_1, RoundStage.ROUND_4, 1000, 500, 6, 
				new Challenge[]{
				new Challenge(ChallengeType.RUNS, 10, MatchSlot.FIRST),
				new Challenge(ChallengeType.TACKLE_BREAKS, 15, MatchSlot.SECOND),
				new Challenge(ChallengeType.KICK_METRES, 12, MatchSlot.THIRD)
				}),
		new Season(League.LEAGUE_1, RoundStage.SEMI_FINAL, 1100, 550, 4, 
				new Challenge[]{
				new Challenge(ChallengeType.PENALTIES, 500, MatchSlot.FIRST),
				new Challenge(ChallengeType.SETPIECE_WINS, 15, MatchSlot.SECOND),
				new Challenge(ChallengeType.SCORES, 1, MatchSlot.THIRD)
				}),
		new Season(League.LEAGUE_1, RoundStage.FINAL, 1200, 600, 2, 
				new Challenge[]{
				new Challenge(ChallengeType.YELLOW_CARDS, 15, MatchSlot.FIRST),
				new Challenge(ChallengeType.CONVERSIONS_TOTAL, 20, 25, MatchSlot.SECOND),
				new Challenge(ChallengeType.TRIES_SCORED, 4, MatchSlot.THIRD)
				})
		};
	
	/**
	 * The first integer runs from 1300 to 1800, with the second integer at half (650 to 900). The
	 * LINE_BREAKS pair in ROUND_1 is 9 and -1. This is the one kind of pair in these tables whose
	 * second value is not larger than its first. TRY_ASSISTS appears again with a higher pair than
	 * in league1Rounds: 400/420 instead of 300/350.
	 */
	public static final Season championsRounds[] = {		
		new Season(League.CHAMPIONS, RoundStage.ROUND_1,	1300, 650, 1,	
				new Challenge[]{
				new Challenge(ChallengeType.WINNING_MARGIN, 50, MatchSlot.FIRST),
				new Challenge(ChallengeType.TRIES, 150, MatchSlot.SECOND),
				new Challenge(ChallengeType.LINE_BREAKS, 9, -1, MatchSlot.THIRD)
				}),
		new Season(League.CHAMPIONS, RoundStage.ROUND_2, 1400, 700, 9, 
				new Challenge[]{
				new Challenge(ChallengeType.RUCKS, 100, MatchSlot.FIRST),
				new Challenge(ChallengeType.TRY_ASSISTS, 400, 420, MatchSlot.SECOND),
				new Challenge(ChallengeType.METRES, 50, MatchSlot.THIRD)
				}),
		new Season(League.CHAMPIONS, RoundStage.ROUND_3, 1500, 750, 7, 
				new Challenge[]{
				new Challenge(ChallengeType.INTERCEPTIONS, 3, MatchSlot.FIRST),
				new Challenge(ChallengeType.PASSES, 10, MatchSlot.SECOND),
				new Challenge(ChallengeType.TACKLES, 150, MatchSlot.THIRD)
				}),
		new Season(League.CHAMPIONS, RoundStage.ROUND_4, 1600, 800, 5, 
				new Challenge[]{
				new Challenge(ChallengeType.GOALS, 3, MatchSlot.FIRST),
				new Challenge(ChallengeType.SIN_BINS, 15, MatchSlot.SECOND),
				new Challenge(ChallengeType.CONVERSIONS, 500, MatchSlot.THIRD)
				}),
		new Season(League.CHAMPIONS, RoundStage.SEMI_FINAL, 1700, 850, 4, 
				new Challenge[]{
				new Challenge(ChallengeType.OFFLOADS, 4, MatchSlot.FIRST),
				new Challenge(ChallengeType.CARRIES, 20, MatchSlot.SECOND),
				new Challenge(ChallengeType.HIT_UPS, 50, MatchSlot.THIRD)
				}),
		new Season(League.CHAMPIONS, RoundStage.FINAL, 1800, 900, 2, 
				new Challenge[]{
				new Challenge(ChallengeType.POINTS, 5000, MatchSlot.FIRST),
				new Challenge(ChallengeType.RUNS, 15, MatchSlot.SECOND),
				new Challenge(ChallengeType.LINEOUTS, 30, MatchSlot.THIRD)
				})
		};
	
	/**
	 * The first integer runs from 1900 to 2400. Across the four arrays, taken in the order
	 * league2, league1, champions, premier, it therefore climbs by 100 at each of the 24 stages
	 * from 100 to 2400. The pairs here are CONTESTS 100/105, LINE_BREAKS 10/-1 and
	 * CONVERSIONS_TOTAL 50/55. A challenge type can repeat within one league: TRIES appears in
	 * ROUND_1 (200) and again in FINAL (250).
	 */
	public static final Season premierRounds[] = {	
		new Season(League.PREMIER, RoundStage.ROUND_1, 1900, 950, 1,	
				new Challenge[]{
				new Challenge(ChallengeType.TRIES, 200, MatchSlot.FIRST),
				new Challenge(ChallengeType.CLEAN_BREAKS, 15, MatchSlot.SECOND),
				new Challenge(ChallengeType.DEFENDERS_BEATEN, 20, MatchSlot.THIRD)
				}),
		new Season(League.PREMIER, RoundStage.ROUND_2, 2000,	1000, 10, 
				new Challenge[]{
				new Challenge(ChallengeType.CONTESTS, 100, 105, MatchSlot.FIRST),
				new Challenge(ChallengeType.SIN_BINS, 20, MatchSlot.SECOND),
				new Challenge(ChallengeType.SCRUMS, 150, MatchSlot.THIRD)
				}),
		new Season(League.PREMIER, RoundStage.ROUND_3, 2100, 1050, 8, 
				new Challenge[]{
				new Challenge(ChallengeType.OFFLOADS, 6, MatchSlot.FIRST),
				new Challenge(ChallengeType.KICK_METRES, 25, MatchSlot.SECOND),
				new Challenge(ChallengeType.RUCKS, 200, MatchSlot.THIRD)
				}),
		new Season(League.PREMIER, RoundStage.ROUND_4, 2200, 1100, 7, 
				new Challenge[]{
				new Challenge(ChallengeType.RED_CARDS, 25, MatchSlot.FIRST),
				new Challenge(ChallengeType.CONVERSIONS, 1000, MatchSlot.SECOND),
				new Challenge(ChallengeType.LINE_BREAKS, 10, -1, MatchSlot.THIRD)
				}),
		new Season(League.PREMIER, RoundStage.SEMI_FINAL, 2300, 1150, 4, 
				new Challenge[]{
				new Challenge(ChallengeType.GOALS, 4, MatchSlot.FIRST),
				new Challenge(ChallengeType.INTERCEPTIONS, 5, MatchSlot.SECOND),
				new Challenge(ChallengeType.YELLOW_CARDS, 25, MatchSlot.THIRD)
				}),
		new Season(League.PREMIER, RoundStage.FINAL, 2400, 1200, 2, 
				new Challenge[]{
				new Challenge(ChallengeType.TRIES, 250, MatchSlot.FIRST),
				new Challenge(ChallengeType.HIT_UPS, 75, MatchSlot.SECOND),
				new Challenge(ChallengeType.CONVERSIONS_TOTAL, 50, 55, MatchSlot.THIRD)
				})
		};
	
	/*
	 * team entries for the respective leagues
	 */
	public static final RosterEntry league2Teams[] = {
		new RosterEntry(R.drawable.icon_player_16, R.string.league_two_team1),
		new RosterEntry(R.drawable.icon_player_17, R.string.league_two_team2),
		new RosterEntry(R.drawable.icon_player_15, R.string.league_two_team3),
		new RosterEntry(R.drawable.icon_player_20, R.string.league_two_team4),
		new RosterEntry(R.drawable.icon_player_1, R.string.league_two_team5),
		new RosterEntry(R.drawable.icon_player_22, R.string.league_two_team6),
		new RosterEntry(R.drawable.icon_player_18, R.string.league_two_team7),		
		new RosterEntry(R.drawable.icon_player_13, R.string.league_two_team8),		
		new RosterEntry(R.drawable.icon_player_21, R.string.league_two_team9),		
		new RosterEntry(R.drawable.icon_player_11, R.string.league_two_team10),		
		new RosterEntry(R.drawable.icon_player_19, R.string.league_two_team11)
		};
		
	/**
	 * Like every roster here, this is eleven RosterEntry pairs, each a player icon drawable and a
	 * team name string. No icon repeats within one roster, but icons are shared across leagues.
	 * For example, icon_player_19 closes league2Teams and opens this array.
	 */
	public static final RosterEntry league1Teams[] = {
		new RosterEntry(R.drawable.icon_player_19, R.string.league_one_team1),
		new RosterEntry(R.drawable.icon_player_14, R.string.league_one_team2),
		new RosterEntry(R.drawable.icon_player_11, R.string.league_one_team3),
		new RosterEntry(R.drawable.icon_player_23, R.string.league_one_team4),
		new RosterEntry(R.drawable.icon_player_10, R.string.league_one_team5),
		new RosterEntry(R.drawable.icon_player_1, R.string.league_one_team6),
		new RosterEntry(R.drawable.icon_player_12, R.string.league_one_team7),
		new RosterEntry(R.drawable.icon_player_22, R.string.league_one_team8),
		new RosterEntry(R.drawable.icon_player_16, R.string.league_one_team9),
		new RosterEntry(R.drawable.icon_player_17, R.string.league_one_team10),
		new RosterEntry(R.drawable.icon_player_21, R.string.league_one_team11)
		};
	
	/**
	 * The name resources follow the array position, so position i holds the resource numbered i+1.
	 * Position 0 is team1 and position 10 is team11.
	 */
	public static final RosterEntry championsTeams[] = {
		new RosterEntry(R.drawable.icon_player_20, R.string.league_champions_team1),
		new RosterEntry(R.drawable.icon_player_17, R.string.league_champions_team2),
		new RosterEntry(R.drawable.icon_player_21, R.string.league_champions_team3),
		new RosterEntry(R.drawable.icon_player_22, R.string.league_champions_team4),
		new RosterEntry(R.drawable.icon_player_18, R.string.league_champions_team5),
		new RosterEntry(R.drawable.icon_player_12, R.string.league_champions_team6),
		new RosterEntry(R.drawable.icon_player_15, R.string.league_champions_team7),
		new RosterEntry(R.drawable.icon_player_1, R.string.league_champions_team8),
		new RosterEntry(R.drawable.icon_player_10, R.string.league_champions_team9),
		new RosterEntry(R.drawable.icon_player_23, R.string.league_champions_team10),
		new RosterEntry(R.drawable.icon_player_11, R.string.league_champions_team11)
		};
	
	/**
	 * Uses the same eleven-slot layout as the other rosters, drawing on the same pool of numbered
	 * icons, with none repeated inside this array.
	 */
	public static final RosterEntry premierTeams[] = {
		new RosterEntry(R.drawable.icon_player_15, R.string.league_premier_team1),
		new RosterEntry(R.drawable.icon_player_20, R.string.league_premier_team2),
		new RosterEntry(R.drawable.icon_player_23, R.string.league_premier_team3),
		new RosterEntry(R.drawable.icon_player_17, R.string.league_premier_team4),
		new RosterEntry(R.drawable.icon_player_14, R.string.league_premier_team5),
		new RosterEntry(R.drawable.icon_player_19, R.string.league_premier_team6),
		new RosterEntry(R.drawable.icon_player_13, R.string.league_premier_team7),
		new RosterEntry(R.drawable.icon_player_18, R.string.league_premier_team8),
		new RosterEntry(R.drawable.icon_player_11, R.string.league_premier_team9),
		new RosterEntry(R.drawable.icon_player_10, R.string.league_premier_team10),
		new RosterEntry(R.drawable.icon_player_16, R.string.league_premier_team11)
		};
	
	// returns teams for the supplied league
	public static final RosterEntry[] teamsForLeague(League league){
		// Stays null if league matches none of the four cases, so callers get null for any league
		// without a roster; a null league throws NullPointerException at the switch.
		RosterEntry teams[] = null;
		// Each case assigns and then breaks, so no case falls through and each of the four leagues
		// selects exactly its own roster.
		switch(league){
		case LEAGUE_2:
			teams = league2Teams;
			break;
		case LEAGUE_1:
			teams = league1Teams;
			break;
		case CHAMPIONS:
			teams = championsTeams;
			break;
		case PREMIER:
			teams = premierTeams;
			break;
		}
		// This is the static field itself, not a copy, so a caller that writes into the returned
		// array changes that roster for every later caller.
		return teams;
	}
	
}
