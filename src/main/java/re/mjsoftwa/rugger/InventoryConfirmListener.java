/*
 * Dialog button handler that commits a chosen lineup: it gives the player ids and icons to the
 * adapter, refreshes the list, persists the choice, clears the message and cancels the dialog.
 */
package re.mjsoftwa.rugger;

import android.content.DialogInterface;

final class InventoryConfirmListener implements DialogInterface.OnClickListener {
	final ViewInventory inventory;
	final int[] playerIds;
	final int[] playerIcons;

	@Override
    public final void onClick(DialogInterface dialogInterface, int which) {
		InventoryAdapter adapter = this.inventory.adapter;
		// The arrays are stored by reference, so later edits to them reach the adapter.
		adapter.playerIds = this.playerIds;
		adapter.playerIcons = this.playerIcons;
		adapter.notifyDataSetChanged();
	    adapter.persistEquipped();
	    if (adapter.listener != null) {
		    adapter.listener.onMessage(null);
	    }

	    // cancel rather than dismiss, so any cancel listener on the dialog also runs.
	    dialogInterface.cancel();
    }

	InventoryConfirmListener(ViewInventory viewInventory, int[] playerIds, int[] playerIcons) {
		this.inventory = viewInventory;
	    this.playerIds = playerIds;
	    this.playerIcons = playerIcons;
	}
}
