/*
 * Tests StatsStore moving a save slot between the local encrypted preferences and a cloud save.
 * Local stats are a 54-entry array under stat20, holding the id, coins and play count at indexes
 * 0, 1 and 3. exportSlot counts a play and returns a blob of stat21, a short record and stat20.
 * saveSlot merges the cloud snapshot and records into the local stats and sets dirty according to
 * what it kept.
 */
package re.mjsoftwa.rugger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatsStoreTest {
    private static final String DEVICE = "9774d56d682e549c";
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Local preferences decrypt with this id, so it is written as android_id before any stats
        // are stored.
        Settings.Secure.putString(context.getContentResolver(), "android_id", DEVICE);
        prefs = context.getSharedPreferences("slot", 0);
    }

    private static Integer[] stats(int id, int coins, int playCount) {
        Integer[] stats = new Integer[54];
        Arrays.fill(stats, 0);
        stats[0] = id;
        stats[1] = coins;
        stats[3] = playCount;
        return stats;
    }

    private void storeLocal(Integer[] stats) {
        prefs.edit().putString("stat20", RugbyRunGame.encodeIntArray(context, stats, 534)).commit();
    }

    private static ArrayList<StatRecord> records(StatsStore store, int otherCoins) {
        ArrayList<StatRecord> records = new ArrayList<StatRecord>();
        // The first record matches the local slot (id 7, 2, 1000); the second, id 9, carries the
        // coin value each test passes in.
        records.add(new StatRecord(store, 7, 2, 1000));
        records.add(new StatRecord(store, 9, 5, otherCoins));
        return records;
    }

    @Test
    public void exportSlotCountsThePlayAndCarriesTheSlot() {
        Integer[] local = stats(7, 1500, 2);
        storeLocal(local);
        prefs.edit().putString("stat21", RugbyRunGame.encodeIntArray(context, new Integer[] { 18, 8, 6, 6, 6, 6, 6 }, 607)).commit();
        String stat21 = RugbyRunGame.decrypt(prefs.getString("stat21", null), DEVICE);
        String stat20 = RugbyRunGame.decrypt(prefs.getString("stat20", null), DEVICE);

        byte[] saved = new StatsStore(context).exportSlot("slot");

        // Exporting counts one more play: 2 becomes 3 in the local stats and in the record.
        assertEquals(3, RugbyRunGame.readStats(context, "slot")[3].intValue());
        // The blob decrypts with a key other than the device id and splits into the stored stat21
        // text, a middle record and the stored stat20 text.
        String blob = RugbyRunGame.decrypt(new String(saved), "");
        assertTrue(blob.startsWith(stat21));
        assertTrue(blob.endsWith(stat20));
        String record = blob.substring(stat21.length(), blob.length() - stat20.length());
        assertArrayEquals(new Integer[] { 7, 3, 1500 }, RugbyRunGame.decodeIntArray(context, record, 534, true));
    }

    @Test
    public void saveSlotTakesItemsOwnedInTheCloudSave() {
        storeLocal(stats(7, 1000, 2));
        StatsStore store = new StatsStore(context);
        store.snapshot = stats(7, 1000, 2);
        store.snapshot[18] = 360;
        store.records = records(store, 400);

        store.saveSlot("slot", false);

        Integer[] saved = RugbyRunGame.readStats(context, "slot");
        // Index 2 takes the other record's 400 and index 18 the snapshot's 360; 1000 + 400 - 250
        // matches the 1150 boots expected.
        assertArrayEquals(new Integer[] { 7, 1000, 400, 2, 250 }, Arrays.copyOf(saved, 5));
        assertEquals(360, saved[18].intValue());
        assertEquals(1150, RugbyRunGame.getGoldenBoots(saved));
        assertFalse(store.dirty);
    }

    @Test
    public void saveSlotKeepsTheCloudSaveWhenItsItemsAreNotPaidFor() {
        Integer[] local = stats(7, 1000, 2);
        local[5] = 110;
        storeLocal(local);
        StatsStore store = new StatsStore(context);
        store.snapshot = stats(7, 1000, 2);
        store.snapshot[27] = 10110;
        store.records = records(store, 400);

        // Local index 5 keeps 110, the snapshot's 10110 at index 27 and the 400 coins come
        // through, and dirty stays set.
        store.saveSlot("slot", true);

        Integer[] saved = RugbyRunGame.readStats(context, "slot");
        assertEquals(110, saved[5].intValue());
        assertEquals(10110, saved[27].intValue());
        assertEquals(400, saved[2].intValue());
        assertTrue(store.dirty);
    }
}
