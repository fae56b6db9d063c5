package re.mjsoftwa.rugger;

import re.mjsoftwa.rugger.billing.BillingResult;
import re.mjsoftwa.rugger.billing.ConsumeListener;

// Handles the end of a consumption.
final class UiThreadPurchaseListener implements ConsumeListener {
	final SkuPurchaseListener parent;
	
	UiThreadPurchaseListener(SkuPurchaseListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onConsumeFinished(BillingResult result) {
		// A failed consume gives no reward and no message.
		if(result.isSuccess()) {
			// Continue on the UI thread.
			parent.boots.runOnUiThread(new GoldenBootsRewardTask(this));
		}
	}
}
