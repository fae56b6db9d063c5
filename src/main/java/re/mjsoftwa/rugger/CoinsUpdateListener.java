/*
 * Mirrors each frame of a value animation into a text view, so the view counts along with the
 * animator.
 */
package re.mjsoftwa.rugger;

import android.animation.ValueAnimator;
import android.widget.TextView;

final class CoinsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final ViewInventory inventory;
	final TextView textView;

	@Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		// Concatenating with an empty string turns any animated value type, such as an Integer,
		// into text.
		this.textView.setText(valueAnimator.getAnimatedValue() + "");
    }

	CoinsUpdateListener(ViewInventory viewInventory, TextView textView) {
		this.inventory = viewInventory;
		this.textView = textView;
	}
}
