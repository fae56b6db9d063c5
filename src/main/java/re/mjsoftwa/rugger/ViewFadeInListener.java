/*
 * Animator listener that, when its animator ends, reveals a text view and starts the game's shared
 * fade animation on it; start, cancel and repeat do nothing.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

/**
 * The text is made visible only after the first animator ends, then fades in.
 */
final class ViewFadeInListener implements Animator.AnimatorListener {
    final RugbyRunGame game;
    final TextView textView;

    ViewFadeInListener(RugbyRunGame rugbyRunGame, TextView textView) {
        this.game = rugbyRunGame;
        this.textView = textView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Visibility is set first because a view animation on a hidden view draws nothing;
        // onAnimationEnd also runs after a cancel, so the text still appears then.
        this.textView.setVisibility(View.VISIBLE);
        this.textView.startAnimation(this.game.fadeAnimation);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
