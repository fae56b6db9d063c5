package re.mjsoftwa.rugger;

import android.animation.Animator;

/**
 * Plays sound 6, as a view animation ends, as each challenge of the next round lands.
 */
final class ChallengeSlideListener implements Animator.AnimatorListener {
    final ChallengeRevealListener owner;

    ChallengeSlideListener(ChallengeRevealListener challengeRevealListener) {
        this.owner = challengeRevealListener;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.owner.game.playSound(this.owner.game.sounds[6]);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
