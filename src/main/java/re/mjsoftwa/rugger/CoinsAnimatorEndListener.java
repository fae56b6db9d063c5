/*
 * Plays the inventory's soundLevelUp when the animator it listens to ends; the start, cancel and
 * repeat callbacks do nothing.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;

final class CoinsAnimatorEndListener implements Animator.AnimatorListener {
	final ViewInventory inventory;

	@Override
    public final void onAnimationStart(Animator animator) {
    }

	@Override
    public final void onAnimationEnd(Animator animator) {
	    // Android calls onAnimationEnd after a cancel as well, so an animation cut short still
	    // plays the sound.
	    inventory.playSound(inventory.soundLevelUp);
    }

	@Override
    public final void onAnimationCancel(Animator animator) {
    }

	@Override
    public final void onAnimationRepeat(Animator animator) {
    }

	CoinsAnimatorEndListener(ViewInventory viewInventory) {
		this.inventory = viewInventory;
	}
}
