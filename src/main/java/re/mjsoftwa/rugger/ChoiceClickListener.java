/*
 * Handles a tap on the prompt view by hiding it, stopping the particles and replaying one shared
 * AnimatorSet, with the listener for that set chosen from the season state. In the first round,
 * the set gets the level-complete listener, the prompt gets the level-complete click handler and
 * circle particles start. In every other round, the other pair is attached and no particles start.
 * The prompt's click handler is replaced on each tap, so the next tap follows the path picked
 * here.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.widget.TextView;

final class ChoiceClickListener implements View.OnClickListener {
    final TextView promptView;
    final LinearParticleLayout particles;
    final AnimatorSet animatorSet;
    final Animator.AnimatorListener levelCompleteAnimListener;
    final View.OnClickListener levelCompleteClickListener;
    final Animator.AnimatorListener otherAnimListener;
    final View.OnClickListener otherClickListener;
    final RugbyRunGame game;

    ChoiceClickListener(RugbyRunGame rugbyRunGame, TextView promptView, LinearParticleLayout particles, AnimatorSet animatorSet, Animator.AnimatorListener levelCompleteAnimListener, View.OnClickListener levelCompleteClickListener, Animator.AnimatorListener otherAnimListener, View.OnClickListener otherClickListener) {
        this.game = rugbyRunGame;
        this.promptView = promptView;
        this.particles = particles;
        this.animatorSet = animatorSet;
        this.levelCompleteAnimListener = levelCompleteAnimListener;
        this.levelCompleteClickListener = levelCompleteClickListener;
        this.otherAnimListener = otherAnimListener;
        this.otherClickListener = otherClickListener;
    }

    @Override
    public final void onClick(View view) {
        // Any running view animation is cleared first, so the prompt does not keep animating while
        // it is invisible.
        this.promptView.clearAnimation();
        this.promptView.setVisibility(View.INVISIBLE);
        this.particles.stopAll();
        // Clears listeners left by earlier clicks, so only the one added below fires when the set
        // ends.
        this.animatorSet.removeAllListeners();
        if (this.game.seasonState.isFirstRound()) {
            this.animatorSet.addListener(this.levelCompleteAnimListener);
            this.promptView.setOnClickListener(this.levelCompleteClickListener);
            this.particles.start(ParticleType.CIRCLE);
        } else {
            this.animatorSet.addListener(this.otherAnimListener);
            this.promptView.setOnClickListener(this.otherClickListener);
        }
        // The set starts only after the listener swap, so the listener chosen above gets its end
        // callback when the set finishes.
        this.animatorSet.start();
    }
}
