/*
 * Runs PurchaseBoots under Robolectric with 500 boots stored and checks both outcomes of tapping a
 * pack. Boots sit at index 1 of the stats array encoded under stat20, which storedBoots reads back
 * from preferences after each purchase. An unpaid pack must show the billing price, raise a
 * cancelled toast and leave the count alone. A pack marked paid in BillingHelper must be credited
 * and close the activity with RESULT_OK.
 */
package re.mjsoftwa.rugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import re.mjsoftwa.rugger.billing.BillingHelper;

@RunWith(RobolectricTestRunner.class)
public class PurchaseBootsTest {
    private static final String PREFS = "bootsprefs";

    // As ExtraLifeClickListener starts it, with 500 boots stored.
    private PurchaseBoots launch() {
        Intent intent = new Intent();
        intent.putExtra("SHAREDPREFKEY", PREFS);
        intent.putExtra("MSCENB", true);
        intent.putExtra("SNDENB", true);
        // Robolectric's media player plays what it is told about: the music is one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PurchaseBoots boots = Robolectric.buildActivity(PurchaseBoots.class, intent).create().get();
        // The stats are rewritten after create() but before any click, so only index 1 differs
        // from what readStats returned.
        Integer[] stats = RugbyRunGame.readStats(boots, PREFS);
        stats[1] = 500;
        boots.getSharedPreferences(PREFS, 0).edit()
                .putString("stat20", RugbyRunGame.encodeIntArray(boots, stats, 534)).commit();
        return boots;
    }

    private int storedBoots(Activity activity) {
        return RugbyRunGame.readStats(activity, PREFS)[1];
    }

    @Test
    public void unpaidPackShowsItsPriceAndCreditsNothing() {
        PurchaseBoots boots = launch();
        TextView cost = boots.findViewById(R.id.golden_boots_cost_2);
        // The cost label is compared with the text billing reports for this key. The one-slot
        // array lets the lambda hand that text out, and the assert below needs the callback to
        // have run by then.
        String sku = ShopCatalog.purchasableInventory.items[2].key;
        String[] price = new String[1];
        boots.billing.queryItems(Collections.singletonList(sku),
                (result, inventory) -> price[0] = inventory.getDetails(sku).displayText);
        assertEquals(price[0], cost.getText().toString());
        assertEquals(View.GONE, boots.findViewById(R.id.loading_boots_2_cost).getVisibility());

        boots.findViewById(R.id.golden_boots_2).performClick();

        assertEquals(boots.getString(R.string.purchase_cancelled), ShadowToast.getTextOfLatestToast());
        assertEquals(500, storedBoots(boots));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(boots).getResultCode());
        // A cancelled purchase leaves the activity open and purchaseInProgress false.
        assertFalse(boots.isFinishing());
        assertFalse(boots.purchaseInProgress);
    }

    @Test
    public void paidPackIsConsumedCreditedAndReturnsOk() {
        int[] packs = { R.id.golden_boots_1, R.id.golden_boots_2, R.id.golden_boots_3 };
        int[] credits = { 10000, 30000, 100000 };
        // Each pack gets a fresh launch, which resets the stored boots to 500, so pack i must add
        // exactly credits[i], e.g. 500 + 30000 = 30500 for the second.
        for (int i = 0; i < 3; i++) {
            PurchaseBoots boots = launch();
            // Marking the SKU paid before the click is what turns the purchase from cancelled into
            // paid.
            BillingHelper.markPaid("rugger_golden_boots_" + (i + 1));
            boots.findViewById(packs[i]).performClick();

            assertEquals(500 + credits[i], storedBoots(boots));
            assertEquals(Activity.RESULT_OK, shadowOf(boots).getResultCode());
            assertTrue(boots.isFinishing());
        }
    }
}
