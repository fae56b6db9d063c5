package re.mjsoftwa.rugger;

import android.animation.Animator;

/**
 * Plays sound 8 as each challenge of the next round starts to slide in.
 */
final class ChallengeSlideListener implements Animator.AnimatorListener {
    final ChallengeRevealListener owner;

    ChallengeSlideListener(ChallengeRevealListener challengeRevealListener) {
        this.owner = challengeRevealListener;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.owner.game.playSound(this.owner.game.sounds[8]);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
