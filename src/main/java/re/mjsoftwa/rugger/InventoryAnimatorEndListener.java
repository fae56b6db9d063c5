/*
 * Chains two steps: when one animator ends, the adapter marks the item at the stored position as
 * seen, then a second stored animator starts.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.animation.ObjectAnimator;

final class InventoryAnimatorEndListener implements Animator.AnimatorListener {
	final ViewInventory inventory;
	final int position;
	final ObjectAnimator animator;

	@Override
    public final void onAnimationStart(Animator animator) {
    }

	@Override
    public final void onAnimationEnd(Animator animator) {
	    // The item is marked before the next animator starts, so the adapter state changes first.
	    inventory.adapter.markSeen(position);
	    // Starts the stored animator, not the parameter, which is the one that just finished.
	    this.animator.start();
    }

	@Override
    public final void onAnimationCancel(Animator animator) {
    }

	@Override
    public final void onAnimationRepeat(Animator animator) {
    }

	InventoryAnimatorEndListener(ViewInventory viewInventory, int position, ObjectAnimator objectAnimator) {
		this.inventory = viewInventory;
		this.position = position;
		this.animator = objectAnimator;
	}
}
