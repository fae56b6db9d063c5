/*
 * Each time its animation ends, starts animSet and schedules a RepeatPulseTask 1250 ms later. That
 * task calls pulseChallenge for index only while layout is visible, so hiding the layout stops
 * further calls along this path.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Handler;
import android.widget.RelativeLayout;

final class PulseAnimatorListener implements Animator.AnimatorListener {
    final int index;

    final RugbyRunGame game;
    final RelativeLayout layout;
    final AnimatorSet animSet;

    PulseAnimatorListener(RugbyRunGame rugbyRunGame, AnimatorSet animatorSet, RelativeLayout relativeLayout, int index) {
        game = rugbyRunGame;
        animSet = animatorSet;
        layout = relativeLayout;
        this.index = index;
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
