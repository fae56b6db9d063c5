/*
 * Dialog button handler that dismisses the dialog; dismiss fires no cancel listener, so it calls
 * hideSystemUi itself afterwards.
 */
package re.mjsoftwa.rugger;

import android.content.DialogInterface;

final class InventoryDismissListener implements DialogInterface.OnClickListener {
	final ViewInventory inventory;

	@Override
    public final void onClick(DialogInterface dialogInterface, int which) {
	    dialogInterface.dismiss();
	    inventory.hideSystemUi();
    }

	InventoryDismissListener(ViewInventory viewInventory) {
		this.inventory = viewInventory;
	}
}
