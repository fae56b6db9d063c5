/*
 * Dialog button handler that only cancels the dialog, which also fires any cancel listener
 * registered on it.
 */
package re.mjsoftwa.rugger;

import android.content.DialogInterface;

final class InventoryDialogCancelListener implements DialogInterface.OnClickListener {
	final ViewInventory inventory;

	@Override
    public final void onClick(DialogInterface dialogInterface, int which) {
	    dialogInterface.cancel();
    }

	InventoryDialogCancelListener(ViewInventory viewInventory) {
		this.inventory = viewInventory;
	}
}
