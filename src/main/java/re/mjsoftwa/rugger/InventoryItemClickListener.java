/*
 * Forwards a tap on an inventory list row to the adapter's activateItem, passing only the row's
 * position.
 */
package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.AdapterView;

final class InventoryItemClickListener implements AdapterView.OnItemClickListener {
	final ViewInventory inventory;

	@Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        inventory.adapter.activateItem(position);
    }

	InventoryItemClickListener(ViewInventory viewInventory) {
		this.inventory = viewInventory;
	}
}
