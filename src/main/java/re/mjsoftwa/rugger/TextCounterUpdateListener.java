/*
 * Animator update listener that writes the animator's current value as text on every frame; for
 * example, an animated value of 250 shows "250". Appending "" turns the boxed value into a string.
 */
package re.mjsoftwa.rugger;

import android.animation.ValueAnimator;
import android.widget.TextView;

final class TextCounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TextView textView;
    final RugbyRunGame game;

    TextCounterUpdateListener(RugbyRunGame rugbyRunGame, TextView textView) {
        this.game = rugbyRunGame;
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.textView.setText(valueAnimator.getAnimatedValue() + "");
    }
}
