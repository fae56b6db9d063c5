package re.mjsoftwa.rugger;

import re.mjsoftwa.rugger.billing.BillingResult;
import re.mjsoftwa.rugger.billing.ResultListener;

// Handles the result of the billing setup.
final class PurchaseResultListener implements ResultListener {
	final PurchaseBoots boots;
	
	PurchaseResultListener(PurchaseBoots boots) {
		this.boots = boots;
	}

	@Override
	public final void onResult(BillingResult result) {
		// A failed setup drops the billing helper and shows the options; success queries their prices.
		if(result.isFailure()) {
			boots.getPurchasedItems();
			if(boots.bootOptions != null) PurchaseBoots.showPrices(boots, boots.bootOptions);
		} else if(boots.bootOptions != null) {
			PurchaseBoots.queryPrices(boots, boots.bootOptions);
		}
		// Options are cleared either way so each set is handled once.
		boots.bootOptions = null;
	}
}
