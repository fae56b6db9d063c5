// Stand-in for the game's Play billing (in-app billing) helper. Setup succeeds. A query gives details
// with a price for each SKU asked for and the purchases owned. A purchase flow answers that the user
// cancelled, unless a test has marked the SKU paid (markPaid): then the purchase is made and owned until
// it is consumed; an owned SKU answers "already owned". Consuming an owned purchase removes it.
package re.mjsoftwa.rugger.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingHelper {
    static final int OK = 0, USER_CANCELED = 1, ITEM_ALREADY_OWNED = 7, ITEM_NOT_OWNED = 8;
    static final int PURCHASE_REQUEST = 1;
    private static final Set<String> paid = new HashSet<>();

    public boolean setupDone;
    private String asyncOperation;
    private final Map<String, Purchase> owned = new HashMap<>();
    private PurchaseListener purchaseListener;
    private String purchaseSku, purchasePayload;

    public BillingHelper(Context context, String base64Key) {
    }

    // Test hook: the next purchase flow for this SKU is paid for.
    public static void markPaid(String sku) {
        paid.add(sku);
    }

    public void startSetup(ResultListener listener) {
        setupDone = true;
        listener.onResult(new BillingResult(OK));
    }

    public void dispose() {
        setupDone = false;
        purchaseListener = null;
    }

    public void checkReady() {
        if (!setupDone) {
            throw new IllegalStateException("Billing helper is not set up.");
        }
    }

    public void beginAsync(String operation) {
        if (asyncOperation != null) {
            throw new IllegalStateException("Can't start " + operation + ": " + asyncOperation + " is in progress.");
        }
        asyncOperation = operation;
    }

    public void endAsyncOperation() {
        asyncOperation = null;
    }

    public void queryItems(List skus, IInventoryListener listener) {
        checkReady();
        beginAsync("query");
        Inventory inventory = new Inventory();
        inventory.purchases.putAll(owned);
        if (skus != null) {
            for (Object sku : skus) {
                inventory.details.put((String) sku, new SkuDetails(NumberFormat.getCurrencyInstance().format(0.99)));
            }
        }
        endAsyncOperation();
        listener.onQueryFinished(new BillingResult(OK), inventory);
    }

    // The purchase screen answers at once, through handleActivityResult.
    public void launchPurchase(Activity activity, String sku, PurchaseListener listener, String payload) {
        checkReady();
        beginAsync("purchase");
        purchaseListener = listener;
        purchaseSku = sku;
        purchasePayload = payload;
        boolean bought = !owned.containsKey(sku) && paid.remove(sku);
        handleActivityResult(PURCHASE_REQUEST, bought ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PURCHASE_REQUEST || purchaseListener == null) {
            return false;
        }
        PurchaseListener listener = purchaseListener;
        purchaseListener = null;
        endAsyncOperation();
        if (resultCode != Activity.RESULT_OK) {
            int response = owned.containsKey(purchaseSku) ? ITEM_ALREADY_OWNED : USER_CANCELED;
            listener.onPurchaseFinished(new BillingResult(response), null);
            return true;
        }
        Purchase purchase = new Purchase(purchaseSku, purchasePayload);
        owned.put(purchaseSku, purchase);
        listener.onPurchaseFinished(new BillingResult(OK), purchase);
        return true;
    }

    public void consume(Purchase purchase, ConsumeListener listener) {
        checkReady();
        beginAsync("consume");
        consumeAsync(Collections.singletonList(purchase), listener, null);
    }

    // Consumes the purchases (the caller has begun the async operation): each gets its result, the
    // single listener hears each one and the multi listener the list of results.
    public void consumeAsync(List purchases, ConsumeListener single, ConsumeListener multi) {
        List<BillingResult> results = new ArrayList<>();
        for (Object purchase : purchases) {
            boolean removed = owned.remove(((Purchase) purchase).sku, purchase);
            results.add(new BillingResult(removed ? OK : ITEM_NOT_OWNED));
        }
        endAsyncOperation();
        for (BillingResult result : results) {
            if (single != null) {
                single.onConsumeFinished(result);
            }
        }
        if (multi != null) {
            multi.onConsumed(results);
        }
    }
}
