/*
 * Handles a tap on the prompt. It hides the prompt, installs nextClickListener for the following
 * tap, restarts circle particles, and replays the shared AnimatorSet with animatorListener as its
 * only listener.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.widget.TextView;

final class ResetClickListener implements View.OnClickListener {
    final TextView promptView;
    final View.OnClickListener nextClickListener;
    final LinearParticleLayout particles;
    final AnimatorSet animatorSet;
    final Animator.AnimatorListener animatorListener;
    final RugbyRunGame game;

    ResetClickListener(RugbyRunGame rugbyRunGame, TextView textView, View.OnClickListener onClickListener, LinearParticleLayout linearParticleLayout, AnimatorSet animatorSet, Animator.AnimatorListener animatorListener) {
        this.game = rugbyRunGame;
        this.promptView = textView;
        this.nextClickListener = onClickListener;
        this.particles = linearParticleLayout;
        this.animatorSet = animatorSet;
        this.animatorListener = animatorListener;
    }

    @Override
    public final void onClick(View view) {
        this.promptView.clearAnimation();
        this.promptView.setVisibility(View.INVISIBLE);
        // The prompt's click handler is replaced before the animation runs, so the next tap goes
        // to nextClickListener instead of back here.
        this.promptView.setOnClickListener(this.nextClickListener);
        // stopAll runs first, so the circle particles start alone.
        this.particles.stopAll();
        this.particles.start(ParticleType.CIRCLE);
        // The set is shared, so listeners from earlier taps are removed before this one is added;
        // otherwise they would fire too.
        this.animatorSet.removeAllListeners();
        this.animatorSet.addListener(this.animatorListener);
        this.animatorSet.start();
    }
}
