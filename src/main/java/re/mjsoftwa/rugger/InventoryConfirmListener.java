package re.mjsoftwa.rugger;

import android.content.DialogInterface;

final class InventoryConfirmListener implements DialogInterface.OnClickListener {
	final ViewInventory inventory;
	final int[] playerIds;
	final int[] teamIds;

	@Override
    public final void onClick(DialogInterface dialogInterface, int i) {
		InventoryAdapter adapter = this.inventory.adapter;
		int[] playerIds = this.playerIds;
		int[] teamIds = this.teamIds;
		// The chosen arrays are stored by reference, so later changes to them reach the adapter.
		adapter.playerIds = playerIds;
		adapter.playerLevels = teamIds;
		// The list is refreshed before saving, then a null message is sent to the listener and the
		// dialog closes.
		adapter.notifyDataSetChanged();
	    adapter.persistEquipped();
	    if (adapter.listener != null) {
		    adapter.listener.onMessage((String) null);
	    }

	    dialogInterface.cancel();
    }

	InventoryConfirmListener(ViewInventory viewInventory, int[] ints, int[] ints1) {
		this.inventory = viewInventory;
	    this.playerIds = ints;
	    this.teamIds = ints1;
	}
}
