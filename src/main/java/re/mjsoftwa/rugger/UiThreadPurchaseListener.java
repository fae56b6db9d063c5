package re.mjsoftwa.rugger;

import re.mjsoftwa.rugger.billing.OnConsumeFinishedListener;
import re.mjsoftwa.rugger.billing.Result;

// Handles the end of a consumption.
final class UiThreadPurchaseListener implements OnConsumeFinishedListener {
	final SkuPurchaseListener parent;
	
	UiThreadPurchaseListener(SkuPurchaseListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onConsumeFinished(Result result) {
		// A failed consume gives no reward and no message.
		if(result.isSuccess()) {
			// Continue on the UI thread.
			parent.boots.runOnUiThread(new GoldenBootsRewardTask(this));
		}
	}
}
