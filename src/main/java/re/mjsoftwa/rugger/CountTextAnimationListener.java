/*
 * Chains two view animations on one text view: when the first ends, the view shows a fixed number
 * and the stored second animation starts.
 */
package re.mjsoftwa.rugger;

import android.view.animation.Animation;
import android.widget.TextView;

final class CountTextAnimationListener implements Animation.AnimationListener {
	final ViewInventory inventory;
	final TextView textView;
	final int value;
	final Animation animation;

	@Override
    public final void onAnimationStart(Animation animation) {
    }

	@Override
    public final void onAnimationEnd(Animation animation) {
	    // %,d groups digits by the default locale, so 1234567 shows as 1,234,567 in English
	    // locales.
	    this.textView.setText(String.format("%,d", value));
	    // Starts the stored animation, not the one that just ended.
	    this.textView.startAnimation(this.animation);
    }

	@Override
    public final void onAnimationRepeat(Animation animation) {
    }

	CountTextAnimationListener(ViewInventory viewInventory, TextView textView, int value, Animation animation) {
		this.inventory = viewInventory;
		this.textView = textView;
		this.value = value;
	    this.animation = animation;
	}
}
