/*
 * Receives the result of a billing inventory query for the boots entries, then hands those entries
 * to PurchaseBoots to show their prices.
 */
package re.mjsoftwa.rugger;

import java.util.ArrayList;

import re.mjsoftwa.rugger.billing.IInventoryListener;
import re.mjsoftwa.rugger.billing.Inventory;
import re.mjsoftwa.rugger.billing.BillingResult;

// Handles the result of the inventory query.
final class InventoryQueryListener implements IInventoryListener {
	final PurchaseBoots boots;
	final ArrayList<BootsItemEntry> items;
	
	InventoryQueryListener(PurchaseBoots boots, ArrayList<BootsItemEntry> items) {
		this.boots = boots;
		this.items = items;
	}
	
	@Override
	public final void onQueryFinished(BillingResult result, Inventory inv) {
		// Update item titles if possible.
		if(result.isSuccess()) {
			// On success each entry's title becomes the queried display text; on failure titles
			// stay as they were, and prices are shown either way.
			for(BootsItemEntry item: items) {
				item.customTitle = inv.getDetails(item.detail).displayText;
			}
		}
		
		// Show items.
		PurchaseBoots.showPrices(boots, items);
	}
}
