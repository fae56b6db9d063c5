/*
 * Acts only when the animation starts, setting layer 7 to a scale that drops by 1/24 per step.
 * Example: step 6 gives 1 - 6/24 = 0.75.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;

final class ScaleAnimListener implements Animator.AnimatorListener {
    final int step;

    final RugbyRunGame game;

    ScaleAnimListener(RugbyRunGame rugbyRunGame, int step) {
        game = rugbyRunGame;
        this.step = step;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
        game.setLayerScale(game.layers[7], 1.0f- step *0.041666668f);
    }
}
