/*
 * Listener for the animation that closes the extra life offer. When the animation ends, it hides
 * the layout and tells the game the offer closed. It then starts a kick round only if the
 * animation was not cancelled.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.view.View;
import android.widget.RelativeLayout;

final class ViewHideAnimatorListener implements Animator.AnimatorListener {
    final RugbyRunGame game;
    final RelativeLayout layout;
    /**
     * Cleared by onAnimationCancel. Animator still calls onAnimationEnd after a cancel, so this
     * flag is what skips the kick round. Nothing sets it back to true, so after one cancel this
     * listener never starts a kick round.
     */
    boolean notCancelled = true;

    ViewHideAnimatorListener(RugbyRunGame game, RelativeLayout layout) {
        this.game = game;
        this.layout = layout;
    }

    public final void onAnimationCancel(Animator animator) {
        this.notCancelled = false;
    }

    public final void onAnimationEnd(Animator animator) {
        this.layout.setVisibility(View.GONE);
        this.game.onExtraLifeOfferClosed();
        if(this.notCancelled) {
            this.game.glSurfaceView.startKickRound();
        }
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }
}
