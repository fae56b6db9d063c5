/*
 * Reveals a text view when its animation ends, by making it VISIBLE and playing the game's shared
 * showAnim. Cancel is ignored here, but Android's Animator also calls onAnimationEnd after a
 * cancel, so the view is shown then too.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

final class ShowTextAnimListener implements Animator.AnimatorListener {
    final RugbyRunGame game;
    final TextView view;

    ShowTextAnimListener(RugbyRunGame rugbyRunGame, TextView textView) {
        game = rugbyRunGame;
        view = textView;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        view.setVisibility(View.VISIBLE);
        view.startAnimation(game.showAnim);
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }
}
