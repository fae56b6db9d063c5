/*
 * Connects a property animator to a view animation: when the animator ends, a text view is made
 * visible and the stored view animation starts on it.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

final class InventoryTextAnimationListener implements Animator.AnimatorListener {
	final ViewInventory inventory;
	final TextView textView;
	final Animation animation;

	@Override
    public final void onAnimationStart(Animator animator) {
    }

	@Override
    public final void onAnimationEnd(Animator animator) {
	    // The view is shown first, since an animation on a hidden view draws nothing.
	    this.textView.setVisibility(View.VISIBLE);
	    // Starts the stored view animation, not the animator that just ended.
	    this.textView.startAnimation(animation);
    }

	@Override
    public final void onAnimationCancel(Animator animator) {
    }

	@Override
    public final void onAnimationRepeat(Animator animator) {
    }

	InventoryTextAnimationListener(ViewInventory viewInventory, TextView textView, Animation animation) {
		this.inventory = viewInventory;
		this.textView = textView;
	    this.animation = animation;
	}
}
