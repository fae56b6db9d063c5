/*
 * Credits golden boots once purchases are consumed. Each BillingResult is matched by position to
 * an amount in values, and the amounts of the successful results are summed. A nonzero sum is
 * added to slot 1 of the stored stats, which are re-encoded and committed under stat20; the new
 * total is shown if the game is paused.
 */
package re.mjsoftwa.rugger;

import android.content.SharedPreferences;

import java.util.List;

import re.mjsoftwa.rugger.billing.BillingResult;
import re.mjsoftwa.rugger.billing.ConsumeListener;

final class ConsumeResultListener implements ConsumeListener {
    final List values;
    final PurchaseQueryListener parent;

    ConsumeResultListener(PurchaseQueryListener purchaseQueryListener, List list) {
        this.parent = purchaseQueryListener;
        this.values = list;
    }

    @Override
    public final void onConsumed(List purch) {
        // posInList advances for every result, failed or not, so the results and values must be in
        // the same order. For example, results [ok, failed] with values [10000, 30000] add 10000.
        int posInList = 0;
        int bootsAdded = 0;
        for (BillingResult result : (List<BillingResult>) purch) {
            if (result.isSuccess()) {
                bootsAdded += ((Integer) this.values.get(posInList)).intValue();
            }
            posInList++;
        }
        if (bootsAdded > 0) {
            SharedPreferences.Editor meditor = this.parent.game.getSharedPreferences(this.parent.game.prefsName, 0).edit();
            Integer[] goldenBootStats = RugbyRunGame.readStats(this.parent.game.appContext, this.parent.game.prefsName);
            goldenBootStats[1] = Integer.valueOf(goldenBootStats[1].intValue() + bootsAdded);
            // The count shown is slots 1 and 2 together.
            int currentBootCount = goldenBootStats[1].intValue() + goldenBootStats[2].intValue();
            String bootStats = RugbyRunGame.encodeIntArray(this.parent.game.appContext, goldenBootStats, 534);
            meditor.putString("stat20", bootStats).commit();
            if (this.parent.game.paused) {
                this.parent.game.showGoldenBoots(currentBootCount);
            }
        }
    }
}
