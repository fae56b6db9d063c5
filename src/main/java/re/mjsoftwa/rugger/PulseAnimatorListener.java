package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Handler;
import android.widget.RelativeLayout;

/**
 * Keeps a challenge pulsing: when it ends it replays the set and, 1250 ms later, asks for the next
 * pulse.
 */
final class PulseAnimatorListener implements Animator.AnimatorListener {
    final int index;

    final re.mjsoftwa.rugger.RugbyRunGame game;
    final RelativeLayout layout;
    final android.animation.AnimatorSet animSet;

    PulseAnimatorListener(re.mjsoftwa.rugger.RugbyRunGame rugbyRunGame, android.animation.AnimatorSet animatorSet, RelativeLayout relativeLayout, int i) {
        game = rugbyRunGame;
        animSet = animatorSet;
        layout = relativeLayout;
        index = i;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        animSet.start();
        new Handler().postDelayed(new RepeatPulseTask(this), 1250);
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }
}
