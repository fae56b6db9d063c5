/*
 * Handles the billing result of one purchase request for the sku, quantity and bonus it was built
 * with. Cancellation, errors, unverified payloads and a mismatched sku each produce a toast and
 * grant nothing. An item that is already owned is granted again with a toast. Boots are consumed
 * first and rewarded later through ConsumeFinishedListener, while other items unlock at once, and
 * the remove-ads sku also sets a flag in the activity result.
 */
package re.mjsoftwa.rugger;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.util.Arrays;

import re.mjsoftwa.rugger.billing.BillingResult;
import re.mjsoftwa.rugger.billing.PurchaseListener;
import re.mjsoftwa.rugger.billing.Purchase;

// Callback for when a purchase is finished
final class PurchaseFinishedListener implements PurchaseListener {
	final ViewInventory inventory;
	final String sku;
	final int quantity;
	final Integer bonus;

	@Override
	public final void onPurchaseFinished(BillingResult result, Purchase purchase) {
		String toastMe = null;

		if (result.isFailure()) {
			switch (result.response) {
				// Codes -1005 and 1 share the cancelled message; any other failure code gets the
				// generic error.
				case -1005:
				case 1:
					// Purchase cancelled by user
					toastMe = inventory.getString(R.string.purchase_cancelled);
					break;

				case 7:
					// Already owned, just give item
					toastMe = inventory.getString(R.string.item_owned);
					// Owned boots get only the toast; other owned items are unlocked again.
					if (!Arrays.asList(ShopCatalog.bootsItemIds).contains(sku)) {
						if (sku.equals("rugger_remove_ads")) {
							// The result intent is created once and reused, so extras set earlier
							// stay in it.
							if (inventory.resultIntent == null) {
								inventory.resultIntent = new Intent();
							}
							inventory.resultIntent.putExtra("RMVADSPURCH", true);
							inventory.setResult(Activity.RESULT_OK, inventory.resultIntent);
						}
						inventory.adapter.unlockItem(quantity);
					}
					break;

				default:
					// Error on purchase, notify user
					toastMe = inventory.getString(R.string.purchase_error);
					break;
			}
		} else {
			if (purchase.sku.equals(sku)) {
				// A payload that fails verification gets the error toast and no item.
				if (ViewInventory.verifyPayload(purchase)) {
					// Boots are consumed first; the bonus is added only if consumption succeeds.
					if (Arrays.asList(ShopCatalog.bootsItemIds).contains(sku))
						inventory.purchaseManager.consume(purchase, new ConsumeFinishedListener(this));
					else {
						if (sku.equals("rugger_remove_ads")) {
							if (inventory.resultIntent == null) {
								inventory.resultIntent = new Intent();
							}
							inventory.resultIntent.putExtra("RMVADSPURCH", true);
							inventory.setResult(Activity.RESULT_OK, inventory.resultIntent);
						}
						inventory.adapter.unlockItem(quantity);
					}
				} else
					toastMe = inventory.getString(R.string.purchase_error);
			} else {
				// Invalid item bought, don't give item to user
				toastMe = inventory.getString(R.string.invalid_item);
			}
		}

		// Only show toast on error condition
		if (toastMe != null) {
			Toast.makeText(inventory.context, toastMe, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Takes the sku, the quantity given to unlockItem, and the bonus coins, which may be null.
	 */
	PurchaseFinishedListener(ViewInventory viewInventory, String string, int i, Integer integer) {
		this.inventory = viewInventory;
		this.sku = string;
		this.quantity = i;
		this.bonus = integer;
	}
}
