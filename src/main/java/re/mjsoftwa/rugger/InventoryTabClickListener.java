/*
 * Handles the inventory's tab buttons: each tab maps to a section number, the adapter gives that
 * section's start row, and the list smoothly scrolls there.
 */
package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.ListView;

final class InventoryTabClickListener implements View.OnClickListener {
	final ViewInventory inventory;
	final ListView listView;

	@Override
    public final void onClick(View view) {
		int position = 0;

		// Section numbers are not in button order: purchasable is 0, players 2, balls 3, bonuses
		// 4, stadiums 5.
		switch (view.getId()) {
			case R.id.btn_back:
				// After closeAct the method still goes on to scroll the list to row 0.
				inventory.closeAct(null);
				position = 0;
				break;
			case R.id.inv_players:
				position = inventory.adapter.getSectionPosition(2);
				break;
			case R.id.inv_balls:
				position = inventory.adapter.getSectionPosition(3);
				break;
			case R.id.inv_bonuses:
				position = inventory.adapter.getSectionPosition(4);
				break;
			case R.id.inv_purchasable:
				position = inventory.adapter.getSectionPosition(0);
				break;
			case R.id.inv_stadiums:
				position = inventory.adapter.getSectionPosition(5);
				break;
		}
	    // Any id not listed keeps position 0, so the list goes to the top; the scroll lasts 200
	    // milliseconds and puts the row flush with the top edge.
	    listView.smoothScrollToPositionFromTop(position, 0, 200);
    }

	InventoryTabClickListener(ViewInventory viewInventory, ListView listView) {
		this.inventory = viewInventory;
		this.listView = listView;
	}
}
