/*
 * Plays the inventory's soundBonusCount as soon as the animator it listens to starts. End, cancel
 * and repeat are left empty, so a repeating animation does not play the sound again.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;

final class CoinsAnimatorStartListener implements Animator.AnimatorListener {
	final ViewInventory inventory;

	@Override
    public final void onAnimationStart(Animator animator) {
	    inventory.playSound(inventory.soundBonusCount);
    }

	@Override
    public final void onAnimationEnd(Animator animator) {
    }

	@Override
    public final void onAnimationCancel(Animator animator) {
    }

	@Override
    public final void onAnimationRepeat(Animator animator) {
    }

	CoinsAnimatorStartListener(ViewInventory viewInventory) {
		this.inventory = viewInventory;
	}
}
