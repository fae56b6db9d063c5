/*
 * Runs on the UI thread after a golden-boots purchase is consumed, adding its bonus to the
 * adapter's coins, saving, logging, and then calling hideSystemUi.
 */
package re.mjsoftwa.rugger;

final class GoldenBootsRunnable implements Runnable {
	final ConsumeFinishedListener parent;

	@Override
    public final void run() {
	    InventoryAdapter adapter = parent.parent.inventory.adapter;
		// A null bonus skips the reward, but hideSystemUi still runs.
		if (this.parent.parent.bonus != null) {
			adapter.coins += this.parent.parent.bonus;
		    adapter.saveStats();
		    if (adapter.listener != null) {
			    // The logged total is coins plus earned minus spent, e.g. 500 + 200 - 100 = 600.
			    adapter.listener.onEventLogged("GOLDEN BOOTS - " + this.parent.parent.bonus, RowType.PURCHASE, adapter.coins + adapter.earned - adapter.spent, null);
		    }
		}

	    this.parent.parent.inventory.hideSystemUi();
    }

	GoldenBootsRunnable(ConsumeFinishedListener consumeFinishedListener) {
		this.parent = consumeFinishedListener;
	}
}
