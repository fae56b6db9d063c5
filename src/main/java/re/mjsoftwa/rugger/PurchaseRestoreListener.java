package re.mjsoftwa.rugger;

import re.mjsoftwa.rugger.billing.BillingResult;
import re.mjsoftwa.rugger.billing.ResultListener;

final class PurchaseRestoreListener implements ResultListener {
	final ViewInventory inventory;

	@Override
    public final void onResult(BillingResult setupResult) {
	    // On failure the billing helper is dropped and pending items are applied as they are; on
	    // success they are queried again through setItems.
	    if (setupResult.isFailure()) {
		    ViewInventory.saveState(inventory);
		    if(inventory.pendingItems != null) {
		        inventory.adapter.applyUpdates(inventory.pendingItems);

		    }
	    } else{
	        if(inventory.pendingItems != null) {
	            ViewInventory.rollbackPending(inventory, inventory.pendingItems);
            }
        }
	     // Pending items are cleared after either branch so they are never applied twice.
	     inventory.pendingItems = null;
    }

	PurchaseRestoreListener(ViewInventory viewInventory) {
		this.inventory = viewInventory;
	}
}
