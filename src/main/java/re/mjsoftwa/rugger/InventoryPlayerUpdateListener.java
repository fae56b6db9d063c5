/*
 * Takes a billing inventory query result and fills in display text for a list of pending item
 * updates, then gives the whole list to the adapter. Each update's text is the key for the details
 * lookup.
 */
package re.mjsoftwa.rugger;

import java.util.ArrayList;
import java.util.Iterator;

import re.mjsoftwa.rugger.billing.BillingResult;
import re.mjsoftwa.rugger.billing.IInventoryListener;
import re.mjsoftwa.rugger.billing.Inventory;

final class InventoryPlayerUpdateListener implements IInventoryListener {
	final ViewInventory inventory;
	final ArrayList players;

	@Override
    public final void onQueryFinished(BillingResult queryResult, Inventory queryInventory) {
	    Iterator iter;
	    // On a failed query the updates are not touched, yet they still go to applyUpdates below.
	    if (queryResult.isSuccess()) {
		    iter = players.iterator();

		    while (iter.hasNext()) {
			    // The list is raw, so each element is cast to ItemUpdate.
			    ItemUpdate update = (ItemUpdate) iter.next();
			    // Rows with no details in the query keep their text; overrideText is set only
			    // when details exist.
			    if (queryInventory.getDetails(update.text) != null) {
				    update.overrideText = queryInventory.getDetails(update.text).displayText;
				}
			}
	    }
	    // Runs whether or not the query succeeded.
	    inventory.adapter.applyUpdates(players);
    }

	InventoryPlayerUpdateListener(ViewInventory viewInventory, ArrayList updates) {
		this.inventory = viewInventory;
		this.players = updates;
	}
}
