/*
 * Runs after billing finishes consuming a purchase, and only on success schedules the golden-boots
 * reward on the inventory's UI thread.
 */
package re.mjsoftwa.rugger;

import re.mjsoftwa.rugger.billing.BillingResult;
import re.mjsoftwa.rugger.billing.ConsumeListener;

final class ConsumeFinishedListener implements ConsumeListener {
	final PurchaseFinishedListener parent;

	@Override
	public final void onConsumeFinished(BillingResult result) {
		if (result.isSuccess()) {
			// The runnable reaches the bonus through this listener's parent purchase listener.
			parent.inventory.runOnUiThread(new GoldenBootsRunnable(this));
		}
	}

	ConsumeFinishedListener(PurchaseFinishedListener parent) {
		this.parent = parent;
	}
}
