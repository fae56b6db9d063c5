/*
 * Handles an inventory query result. For each of the three golden-boot products the inventory
 * holds, it collects the purchase and its amount (10000, 30000 or 100000) into two parallel lists.
 * It then consumes all of them in one asynchronous call, whose ConsumeResultListener credits the
 * amounts of the successful consumes.
 */
package re.mjsoftwa.rugger;

import java.util.ArrayList;
import java.util.List;

import re.mjsoftwa.rugger.billing.BillingHelper;
import re.mjsoftwa.rugger.billing.BillingResult;
import re.mjsoftwa.rugger.billing.ConsumeListener;
import re.mjsoftwa.rugger.billing.Inventory;
import re.mjsoftwa.rugger.billing.IInventoryListener;

final class PurchaseQueryListener implements IInventoryListener {
    final RugbyRunGame game;

    PurchaseQueryListener(RugbyRunGame rugbyRunGame) {
        this.game = rugbyRunGame;
    }

    @Override
    public final void onQueryFinished(BillingResult result, Inventory inv) {
        // A failed query or a null inventory credits nothing.
        if (!result.isSuccess() || inv == null) {
            return;
        }
        List purchases = new ArrayList();
        List<Integer> coins = new ArrayList();
        if (inv.hasPurchase("rugger_golden_boots_1")) {
            purchases.add(inv.getPurchase("rugger_golden_boots_1"));
            coins.add(Integer.valueOf(10000));
        }
        if (inv.hasPurchase("rugger_golden_boots_2")) {
            purchases.add(inv.getPurchase("rugger_golden_boots_2"));
            coins.add(Integer.valueOf(30000));
        }
        if (inv.hasPurchase("rugger_golden_boots_3")) {
            purchases.add(inv.getPurchase("rugger_golden_boots_3"));
            coins.add(Integer.valueOf(100000));
        }
        // The consume results are matched to coins by position. Owning products 1 and 3, for
        // example, gives purchases [1, 3] and coins [10000, 100000].
        if (!purchases.isEmpty()) {
            BillingHelper helper = this.game.billingHelper;
            ConsumeListener listener = new ConsumeResultListener(this, coins);
            helper.checkReady();
            helper.beginAsync("consume");
            helper.consumeAsync(purchases, null, listener);
        }
    }
}
