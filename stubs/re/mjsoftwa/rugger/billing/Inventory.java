// Stand-in for the Play billing inventory: the details of the SKUs queried and the purchases owned.
package re.mjsoftwa.rugger.billing;

import java.util.HashMap;
import java.util.Map;

public final class Inventory {
    final Map<String, SkuDetails> details = new HashMap<>();
    final Map<String, Purchase> purchases = new HashMap<>();

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    public SkuDetails getDetails(String sku) {
        return details.get(sku);
    }
}
