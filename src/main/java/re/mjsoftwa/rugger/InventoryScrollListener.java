package re.mjsoftwa.rugger;

import android.widget.AbsListView;

final class InventoryScrollListener implements AbsListView.OnScrollListener {
	final ViewInventory inventory;
	final Integer position;

	@Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
	    // Zero is the idle scroll state, so the header scroll runs only once the list has come to
	    // rest.
	    if (scrollState == 0) {
		    // The listener removes itself first so the follow-up scroll does not trigger it again.
		    view.setOnScrollListener((AbsListView.OnScrollListener) null);
		    inventory.animateItemUpdate(position);
	    }

    }

	@Override
    public final void onScroll(AbsListView absListView, int i, int i1, int i2) {
    }

	InventoryScrollListener(ViewInventory viewInventory, Integer integer) {
		this.inventory = viewInventory;
		this.position = integer;
	}
}
