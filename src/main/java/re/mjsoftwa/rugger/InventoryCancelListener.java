/*
 * When the dialog is cancelled, by the back key or by a cancel call, calls the inventory's
 * hideSystemUi.
 */
package re.mjsoftwa.rugger;

import android.content.DialogInterface;

final class InventoryCancelListener implements DialogInterface.OnCancelListener {
	final ViewInventory inventory;

	@Override
    public final void onCancel(DialogInterface dialogInterface) {
	    inventory.hideSystemUi();
    }

	InventoryCancelListener(ViewInventory viewInventory) {
		this.inventory = viewInventory;
	}
}
