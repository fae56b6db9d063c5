/*
 * Re-enables a list view when a property animator ends; the other callbacks do nothing.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.widget.ListView;

final class InventoryAnimationListener implements Animator.AnimatorListener {
	final ViewInventory inventory;
	final ListView listView;

	@Override
    public final void onAnimationStart(Animator animator) {
    }

	@Override
    public final void onAnimationEnd(Animator animator) {
	    // Enabling the list lets it respond to touches again once the animation is over.
	    this.listView.setEnabled(true);
    }

	@Override
    public final void onAnimationCancel(Animator animator) {
    }

	@Override
    public final void onAnimationRepeat(Animator animator) {
    }

	InventoryAnimationListener(ViewInventory viewInventory, ListView listView) {
		this.inventory = viewInventory;
	    this.listView = listView;
	}
}
