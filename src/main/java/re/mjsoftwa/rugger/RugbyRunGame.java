package re.mjsoftwa.rugger;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The main activity. Its statics are the game's storage: numbers are written as a list of base-36
 * values, each XORed with the key of its stat, then encrypted with the device id.
 */
public class RugbyRunGame extends Activity {
	private static final Season[][] ROUNDS = { LeagueData.league2Rounds, LeagueData.league1Rounds,
			LeagueData.championsRounds, LeagueData.premierRounds };

	/**
	 * The stat20 array: slots 0 to 4 hold the save's totals (1 coins, 2 earned, 4 spent), then one
	 * slot per shop item up to 53. A fresh install reads as 54 zeros.
	 */
	static Integer[] readStats(Context context, String prefsName) {
		Integer[] values = decodeIntArray(context, context.getSharedPreferences(prefsName, 0).getString("stat20", null), 534, false);
		if (values.length >= 54) {
			return values;
		}
		Integer[] stats = new Integer[54];
		for (int i = 0; i < stats.length; i++) {
			stats[i] = i < values.length ? values[i] : 0;
		}
		return stats;
	}

	/**
	 * The golden-boot balance of a stat20 array: coins + earned - spent.
	 */
	static int getGoldenBoots(Integer[] stats) {
		return stats[1] + stats[2] - stats[4];
	}

	static String encodeIntArray(Context context, Integer[] values, int key) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				text.append(',');
			}
			text.append(Long.toString((values[i] == null ? 0 : values[i]) ^ key, 36));
		}
		return encrypt(text.toString(), deviceKey(context));
	}

	static String encodeValue(Context context, long value, int key) {
		return encrypt(Long.toString(value ^ key, 36), deviceKey(context));
	}

	/**
	 * plain marks a value that is already decrypted (taken out of a cloud save). A missing value
	 * reads as a single 0, and so does any entry that is not a number.
	 */
	static Integer[] decodeIntArray(Context context, String value, int key, boolean plain) {
		long[] longs = decodeLongs(context, value, key, plain);
		Integer[] values = new Integer[longs.length];
		for (int i = 0; i < longs.length; i++) {
			values[i] = (int) longs[i];
		}
		return values;
	}

	static int decodeInt(Context context, String value, int key, boolean plain) {
		return decodeIntArray(context, value, key, plain)[0];
	}

	/**
	 * Reads what encodeValue writes with key 0.
	 */
	static long decodeLong(Context context, String value, boolean plain) {
		return decodeLongs(context, value, 0, plain)[0];
	}

	private static long[] decodeLongs(Context context, String value, int key, boolean plain) {
		if (value == null) {
			return new long[] { 0L };
		}
		String[] tokens = (plain ? value : decrypt(value, deviceKey(context))).split(",", -1);
		long[] values = new long[tokens.length];
		for (int i = 0; i < tokens.length; i++) {
			try {
				values[i] = Long.parseLong(tokens[i], 36) ^ key;
			} catch (NumberFormatException e) {
				values[i] = 0L;
			}
		}
		return values;
	}

	/**
	 * XORs the text's UTF-8 bytes with the key's and returns them as Base64; an empty or null key
	 * leaves the bytes as they are.
	 */
	static String encrypt(String text, String key) {
		return Base64.encodeToString(xor(text.getBytes(StandardCharsets.UTF_8), key), Base64.NO_WRAP);
	}

	static String decrypt(String text, String key) {
		return new String(xor(Base64.decode(text, Base64.NO_WRAP), key), StandardCharsets.UTF_8);
	}

	private static byte[] xor(byte[] data, String key) {
		byte[] keyBytes = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
		for (int i = 0; keyBytes.length > 0 && i < data.length; i++) {
			data[i] ^= keyBytes[i % keyBytes.length];
		}
		return data;
	}

	private static String deviceKey(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), "android_id");
	}

	static String decode(String value) {
		return value;
	}

	static String getBillingKey() {
		return "";
	}

	/**
	 * The saved round: league in stat4, round in stat5, completed seasons in stat19 and each
	 * challenge's progress under its statKey.
	 */
	static Season readSeason(Context context, String prefsName) {
		SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
		Season season = ROUNDS[decodeInt(context, prefs.getString("stat4", null), 273, false)]
				[decodeInt(context, prefs.getString("stat5", null), 8167, false)];
		season.seasonNumber = decodeInt(context, prefs.getString("stat19", null), 1864, false);
		for (Challenge challenge : season.challenges) {
			challenge.progress = decodeInt(context, prefs.getString(challenge.statKey, null), 243, false);
		}
		return season;
	}

	/**
	 * Called once the round's challenges are done: saves the next round, or after a final the
	 * next league's first round, or after the last league's final a new season; clears the
	 * challenge progress and returns the new round.
	 */
	static Season loadSeasonState(Context context, String prefsName, League league, RoundStage round) {
		SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
		SharedPreferences.Editor editor = prefs.edit();
		int nextLeague = league.ordinal();
		int nextRound = round.index + 1;
		if (nextRound == RoundStage.values().length) {
			nextRound = 0;
			nextLeague++;
			if (nextLeague == League.values().length) {
				nextLeague = 0;
				editor.putString("stat19", encodeValue(context, decodeInt(context, prefs.getString("stat19", null), 1864, false) + 1, 1864));
			}
		}
		editor.putString("stat4", encodeValue(context, nextLeague, 273));
		editor.putString("stat5", encodeValue(context, nextRound, 8167));
		for (MatchSlot slot : MatchSlot.values()) {
			editor.remove(slot.statKey);
		}
		editor.commit();
		return readSeason(context, prefsName);
	}

	// Season summary
	/**
	 * The summary of a match that met a challenge, in challengeCon: the round's challenges as they
	 * now stand, the met ones struck through one after the other. When allDone the rows slide out
	 * and the round's boots (position) are counted; a tap then shows the next round (after a final
	 * the promotion or the completed season first), and the next tap the league table. Otherwise a
	 * tap goes on to the score panel.
	 */
	void showChallengeSummary(boolean allDone, String title, ChallengeView[] states, int position, League league, int maxPosition) {
		android.widget.LinearLayout challengeCon = (android.widget.LinearLayout) findViewById(R.id.challengeCon);
		android.widget.LinearLayout scoreCon = (android.widget.LinearLayout) findViewById(R.id.scoreCon);
		android.widget.TextView titleView = (android.widget.TextView) findViewById(R.id.txt_challenge_title);
		android.widget.TextView levelUpView = (android.widget.TextView) findViewById(R.id.txt_level_up);
		android.widget.TextView levelUpValue = (android.widget.TextView) findViewById(R.id.txt_level_up_value);
		android.widget.TextView nextView = (android.widget.TextView) findViewById(R.id.txt_challenge_next);
		LinearParticleLayout particles = (LinearParticleLayout) findViewById(R.id.scoreBackground);
		StrikethroughTextView[] challengeViews = new StrikethroughTextView[]{
				(StrikethroughTextView) findViewById(R.id.txt_challenge_1),
				(StrikethroughTextView) findViewById(R.id.txt_challenge_2),
				(StrikethroughTextView) findViewById(R.id.txt_challenge_3)
		};
		titleView.setText(title);
		titleView.setTranslationY(0.0f);
		titleView.setVisibility(android.view.View.VISIBLE);
		levelUpView.setVisibility(android.view.View.GONE);
		levelUpValue.setVisibility(android.view.View.GONE);
		nextView.setVisibility(android.view.View.GONE);
		nextView.setText(R.string.challenge_next);
		java.util.ArrayList<android.animation.Animator> sequence = new java.util.ArrayList<android.animation.Animator>();
		for (int i = 0; i < states.length; i++) {
			challengeViews[i].setText(states[i].text);
			challengeViews[i].setStrikethrough(false);
			challengeViews[i].setVisibility(android.view.View.VISIBLE);
			if (states[i].completed) {
				sequence.add(challengeViews[i].getStrikethroughAnimator());
			}
		}
		android.animation.AnimatorSet summarySet = new android.animation.AnimatorSet();
		if (allDone) {
			float offset = challengeCon.getMeasuredHeight();
			android.animation.AnimatorSet slideOut = new android.animation.AnimatorSet();
			slideOut.playTogether(challengeViews[0].getSlideOutAnimator(), challengeViews[1].getSlideOutAnimator(),
					challengeViews[2].getSlideOutAnimator());
			sequence.add(slideOut);
			// Drops the title and the level-up texts out of the panel; each tap on the prompt replays it.
			android.animation.AnimatorSet hideSet = new android.animation.AnimatorSet();
			hideSet.playTogether(
					android.animation.ObjectAnimator.ofFloat(titleView, android.view.View.TRANSLATION_Y, offset),
					android.animation.ObjectAnimator.ofFloat(levelUpView, android.view.View.TRANSLATION_Y, offset),
					android.animation.ObjectAnimator.ofFloat(levelUpValue, android.view.View.TRANSLATION_Y, offset));
			hideSet.setDuration(400);
			ChallengeClickListener2 tableClick = new ChallengeClickListener2(this, true, nextView, maxPosition, league,
					seasonState.maxGoals - 1, challengeCon, scoreCon);
			ChallengeRevealListener reveal = new ChallengeRevealListener(this, levelUpView, levelUpValue, titleView,
					challengeCon, challengeViews, new ViewFadeInListener(this, nextView));
			nextView.setOnClickListener(new ChoiceClickListener(this, nextView, particles, hideSet,
					new SeasonEndListener(this, levelUpValue, levelUpView, new ShowTextAnimListener(this, nextView)),
					new ResetClickListener(this, nextView, tableClick, particles, hideSet, reveal), reveal, tableClick));
			summarySet.addListener(new LevelUpListener(this, challengeViews, levelUpView, levelUpValue, offset, position,
					new ShowTextAnimListener(this, nextView)));
			findViewById(R.id.summaryCon).setVisibility(android.view.View.VISIBLE);
		} else {
			nextView.setOnClickListener(new ChallengeClickListener2(this, false, nextView, maxPosition, league,
					maxPosition - 1, challengeCon, scoreCon));
			summarySet.addListener(new ShowTextAnimListener(this, nextView));
		}
		summarySet.playSequentially(sequence);
		challengeCon.setVisibility(android.view.View.VISIBLE);
		challengeCon.startAnimation(showAnim);
		summarySet.start();
	}

	/**
	 * The table of the league just played: the player's team moves from place score to the row
	 * index, then pulses until the table is left; a tap on the table goes on to the score panel.
	 */
	static void showChallengeResult(RugbyRunGame game, int score, League league, int index) {
		android.widget.LinearLayout leagueCon = (android.widget.LinearLayout) game.findViewById(R.id.leagueCon);
		android.widget.RelativeLayout summaryCon = (android.widget.RelativeLayout) game.findViewById(R.id.summaryCon);
		java.util.ArrayList<String> before = new java.util.ArrayList<String>();
		for (RosterEntry team : LeagueData.teamsForLeague(league)) {
			before.add(game.getString(team.nameRes));
		}
		java.util.ArrayList<String> after = new java.util.ArrayList<String>(before);
		String teamName = game.getSharedPreferences(game.prefKey, 0).getString("team_name",
				game.getString(R.string.default_nickname));
		before.add(score - 1, teamName);
		after.add(index, teamName);
		java.util.ArrayList<android.util.Pair<android.widget.TextView, CharSequence>> pairs =
				new java.util.ArrayList<android.util.Pair<android.widget.TextView, CharSequence>>();
		java.util.ArrayList<android.animation.Animator> fadeOuts = new java.util.ArrayList<android.animation.Animator>();
		java.util.ArrayList<android.animation.Animator> fadeIns = new java.util.ArrayList<android.animation.Animator>();
		leagueCon.removeAllViews();
		for (int i = 0; i < before.size(); i++) {
			android.widget.RelativeLayout row = new android.widget.RelativeLayout(game);
			android.widget.TextView text = new android.widget.TextView(game);
			text.setTextColor(game.getResources().getColor(R.color.hud_text));
			text.setText((i + 1) + ". " + before.get(i));
			row.addView(text);
			leagueCon.addView(row);
			// Only the rows between the old and the new place change.
			if (i >= Math.min(score - 1, index) && i <= Math.max(score - 1, index)) {
				pairs.add(new android.util.Pair<android.widget.TextView, CharSequence>(text, (i + 1) + ". " + after.get(i)));
				fadeOuts.add(android.animation.ObjectAnimator.ofFloat(text, android.view.View.ALPHA, 0.0f));
				fadeIns.add(android.animation.ObjectAnimator.ofFloat(text, android.view.View.ALPHA, 1.0f));
			}
		}
		android.animation.AnimatorSet fadeOut = new android.animation.AnimatorSet();
		fadeOut.playTogether(fadeOuts);
		fadeOut.setDuration(400);
		fadeOut.setStartDelay(600);
		android.animation.AnimatorSet fadeIn = new android.animation.AnimatorSet();
		fadeIn.playTogether(fadeIns);
		fadeIn.setDuration(400);
		fadeOut.addListener(new ChallengeTextAnimListener(game, pairs, fadeIn, summaryPulse(game, index)));
		game.findViewById(R.id.challengeCon).setVisibility(android.view.View.GONE);
		summaryCon.setVisibility(android.view.View.VISIBLE);
		leagueCon.setVisibility(android.view.View.VISIBLE);
		leagueCon.startAnimation(game.showAnim);
		leagueCon.setOnClickListener(new MenuHideClickListener(game, leagueCon, summaryCon,
				(android.widget.LinearLayout) game.findViewById(R.id.scoreCon),
				(LinearParticleLayout) game.findViewById(R.id.scoreBackground)));
		fadeOut.start();
	}

	/**
	 * One pulse of the table row index; it repeats while the summary is shown.
	 */
	static void pulseChallenge(RugbyRunGame game, int index) {
		summaryPulse(game, index).start();
	}

	private static android.animation.ObjectAnimator summaryPulse(RugbyRunGame game, int index) {
		android.view.View row = ((android.widget.LinearLayout) game.findViewById(R.id.leagueCon)).getChildAt(index);
		android.animation.ObjectAnimator grow = android.animation.ObjectAnimator.ofPropertyValuesHolder(row,
				android.animation.PropertyValuesHolder.ofFloat(android.view.View.SCALE_X, 1.15f),
				android.animation.PropertyValuesHolder.ofFloat(android.view.View.SCALE_Y, 1.15f));
		grow.setDuration(250);
		android.animation.AnimatorSet shrink = new android.animation.AnimatorSet();
		shrink.playTogether(android.animation.ObjectAnimator.ofFloat(row, android.view.View.SCALE_X, 1.0f),
				android.animation.ObjectAnimator.ofFloat(row, android.view.View.SCALE_Y, 1.0f));
		shrink.setDuration(250);
		grow.addListener(new PulseAnimatorListener(game, shrink,
				(android.widget.RelativeLayout) game.findViewById(R.id.summaryCon), index));
		return grow;
	}
}
