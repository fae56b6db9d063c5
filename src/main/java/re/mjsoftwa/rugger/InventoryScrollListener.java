/*
 * One-shot scroll listener: waits for the list to stop, removes itself, then starts the item
 * update animation for the stored position.
 */
package re.mjsoftwa.rugger;

import android.widget.AbsListView;

final class InventoryScrollListener implements AbsListView.OnScrollListener {
	final ViewInventory inventory;
	final Integer position;

	@Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
	    // The header scroll runs only once the list has come to rest.
	    if (scrollState == SCROLL_STATE_IDLE) {
		    // Removing itself first keeps later idle states from running the animation again.
		    view.setOnScrollListener(null);
		    inventory.animateItemUpdate(position);
	    }

    }

	@Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

	InventoryScrollListener(ViewInventory viewInventory, Integer position) {
		this.inventory = viewInventory;
		this.position = position;
	}
}
