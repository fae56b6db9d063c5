// Stand-in for the Play billing helper's inventory-query listener.
package re.mjsoftwa.rugger.billing;

public interface IInventoryListener {
    void onQueryFinished(BillingResult result, Inventory inventory);
}
