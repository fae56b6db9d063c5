/*
 * Checks the game's stored-value codec under Robolectric. Integers, int arrays and longs written
 * to SharedPreferences through the RugbyRunGame encoders must read back through its decoders, and
 * encrypt and decrypt must round-trip. Each decoder has to be given the same number that was
 * passed at encode time, and decoding depends on the device id pinned in setUp.
 */
package re.mjsoftwa.rugger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.provider.Settings;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageCodecTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Pins android_id so that every test encodes and decrypts under one known device id.
        Settings.Secure.putString(context.getContentResolver(), "android_id", "9774d56d682e549c");
    }

    @Test
    public void statsWrittenWithEncodeIntArrayReadBackEqual() {
        Integer[] stats = new Integer[54];
        Arrays.fill(stats, 0);
        stats[1] = 12500;
        stats[4] = 250;
        stats[18] = 360;
        // Negative slot values are expected to survive the round trip unchanged.
        stats[27] = -10110;
        Integer[] equipped = { 18, 38, 6, 9, 6, 6, 13 };
        context.getSharedPreferences("slot", 0).edit()
                .putString("stat20", RugbyRunGame.encodeIntArray(context, stats, 534))
                .putString("stat21", RugbyRunGame.encodeIntArray(context, equipped, 607))
                .putString("stat6", RugbyRunGame.encodeValue(context, 17, 243))
                .commit();

        assertArrayEquals(stats, RugbyRunGame.readStats(context, "slot"));
        // The expected 12250 matches slot 1 less slot 4 of the stats written above: 12500 − 250.
        assertEquals(12250, RugbyRunGame.getGoldenBoots(RugbyRunGame.readStats(context, "slot")));
        String stored = context.getSharedPreferences("slot", 0).getString("stat21", null);
        assertArrayEquals(equipped, RugbyRunGame.decodeIntArray(context, stored, 607, false));
        stored = context.getSharedPreferences("slot", 0).getString("stat6", null);
        assertEquals(17, RugbyRunGame.decodeInt(context, stored, 243, false));
    }

    @Test
    public void freshInstallReadsZeros() {
        Integer[] stats = RugbyRunGame.readStats(context, "fresh");
        Integer[] zeros = new Integer[54];
        Arrays.fill(zeros, 0);

        assertArrayEquals(zeros, stats);
        // A null stored string, as for a key never written, decodes to 0 rather than failing.
        assertEquals(0, RugbyRunGame.decodeInt(context, null, 243, false));
        assertEquals(0L, RugbyRunGame.decodeLong(context, null, false));
    }

    @Test
    public void valueReadsBackOnlyWithItsOwnKey() {
        String stored = RugbyRunGame.encodeValue(context, 3600000L, 0);
        // Decrypting with the pinned android_id gives text that decodeLong reads back when its
        // last flag is true.
        String plain = RugbyRunGame.decrypt(stored, "9774d56d682e549c");

        assertEquals(3600000L, RugbyRunGame.decodeLong(context, stored, false));
        assertEquals(3600000L, RugbyRunGame.decodeLong(context, plain, true));
        // Decoding with a number other than the one used at encode time must not return the
        // original value.
        assertNotEquals(3600000, RugbyRunGame.decodeInt(context, stored, 174, false));
    }

    @Test
    public void encryptRoundTripsForAnyKey() {
        String text = "12,-3x\u00e9\u2603";
        // The keys cover empty, null, one character and longer than the text, and the text mixes
        // ASCII, a minus sign and non-ASCII characters.
        for (String key : new String[] { "", null, "k", "a much longer key than the text" }) {
            assertEquals(text, RugbyRunGame.decrypt(RugbyRunGame.encrypt(text, key), key));
        }
        assertEquals("", RugbyRunGame.decrypt(RugbyRunGame.encrypt("", "k"), "k"));
    }
}
