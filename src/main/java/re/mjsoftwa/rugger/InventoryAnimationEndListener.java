/*
 * Scrolls the inventory to a stored list position once a view animation finishes, so the scroll
 * waits for the animation.
 */
package re.mjsoftwa.rugger;

import android.view.animation.Animation;

final class InventoryAnimationEndListener implements Animation.AnimationListener {
	final ViewInventory inventory;
	/**
	 * Boxed list position handed to scrollToItem when the animation ends.
	 */
	final Integer position;

	@Override
    public final void onAnimationStart(Animation animation) {
    }

	@Override
    public final void onAnimationEnd(Animation animation) {
		this.inventory.scrollToItem(this.position);
    }

	@Override
    public final void onAnimationRepeat(Animation animation) {
    }

	InventoryAnimationEndListener(ViewInventory viewInventory, Integer position) {
		this.inventory = viewInventory;
		this.position = position;
	}
}
