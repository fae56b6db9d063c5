package re.mjsoftwa.rugger;

import re.mjsoftwa.rugger.billing.Result;
import re.mjsoftwa.rugger.billing.ResultCode;

// Handles the result of the billing setup.
final class PurchaseResultListener implements ResultCode {
	final PurchaseBoots boots;
	
	PurchaseResultListener(PurchaseBoots boots) {
		this.boots = boots;
	}

	@Override
	public final void onResult(Result result) {
		// A failed setup still loads purchased items and shows the options; success hides them.
		if(result.isFailure()) {
			boots.getPurchasedItems();
			if(boots.bootOptions != null) boots.showItems(boots.bootOptions);
		} else if(boots.bootOptions != null) {
			boots.hideBoots(boots.bootOptions);
		}
		// Options are cleared either way so each set is handled once.
		boots.bootOptions = null;
	}
}
