// Stand-in for the Play billing helper's purchase-finished listener; the purchase is null on failure.
package re.mjsoftwa.rugger.billing;

public interface PurchaseListener {
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
