/*
 * Animator callback that applies each animated value as the height of two views at once, so both
 * views grow or shrink in step.
 */
package re.mjsoftwa.rugger;

import android.animation.ValueAnimator;
import android.view.View;

final class DualViewHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    final RugbyRunGame game;
    final View firstView;
    final View secondView;

    DualViewHeightUpdater(RugbyRunGame game, View firstView, View secondView) {
        this.game = game;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values. The cast to int truncates, so 120.9 becomes a
        // height of 120. Calling requestLayout after each assignment makes the new height take
        // effect.
        float height = ((Float) animator.getAnimatedValue()).floatValue();
        this.firstView.getLayoutParams().height = ((int)height);
        this.firstView.requestLayout();
        this.secondView.getLayoutParams().height = ((int)height);
        this.secondView.requestLayout();
    }
}
