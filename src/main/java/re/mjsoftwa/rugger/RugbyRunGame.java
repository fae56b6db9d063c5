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
}
