package re.mjsoftwa.rugger;

import android.widget.Toast;

import re.mjsoftwa.rugger.billing.BillingResult;
import re.mjsoftwa.rugger.billing.Purchase;
import re.mjsoftwa.rugger.billing.PurchaseListener;

// Handles the result of a purchase.
final class SkuPurchaseListener implements PurchaseListener {
	final PurchaseBoots boots;
	final String sku;
	
	SkuPurchaseListener(PurchaseBoots boots, String sku) {
		this.boots = boots;
		this.sku = sku;
	}

	@Override
	public final void onPurchaseFinished(BillingResult result, Purchase purchase) {
		// Check result.
		String message = null;
		
		if(result.isFailure()) {
			// Cancelled purchase.
			message = result.response == -1005 || result.response == 1 ? boots.getString(R.string.purchase_cancelled) :
				// Item is owned.
				(result.response == 7 ? boots.getString(R.string.item_owned) :
					// Miscellaneous error.
					boots.getString(R.string.purchase_error));
		} else if(purchase.sku.equals(sku)) {
			if(PurchaseBoots.verifyPayload(purchase)) {
				// Consume the purchase.
				boots.billing.consume(purchase, new UiThreadPurchaseListener(this));
			} else {
				// Purchase failed.
				message = boots.getString(R.string.purchase_error);
			}
		} else {
			// Invalid purchase.
			message = boots.getString(R.string.invalid_item);
		}
		
		// Show toast if appropriate.
		if(message != null) Toast.makeText(boots.context, message, Toast.LENGTH_LONG).show();
		
		// Re-enable purchases.
		boots.purchaseInProgress = false;
	}
}
