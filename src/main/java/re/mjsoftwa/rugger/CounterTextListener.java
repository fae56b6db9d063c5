/*
 * Writes each animated value of a ValueAnimator into the text view as a string, so a counter from
 * 0 to 50 is shown counting up frame by frame.
 */
package re.mjsoftwa.rugger;

import android.animation.ValueAnimator;
import android.widget.TextView;

final class CounterTextListener implements ValueAnimator.AnimatorUpdateListener {
    final TextView textView;
    final RugbyRunGame game;

    CounterTextListener(RugbyRunGame rugbyRunGame, TextView textView) {
        this.game = rugbyRunGame;
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.textView.setText(valueAnimator.getAnimatedValue() + "");
    }
}
