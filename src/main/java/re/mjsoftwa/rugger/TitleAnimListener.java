/*
 * Animator listener that acts only at the end of an animation, when it plays the sound at index 6
 * of the game it reaches through the owning reveal listener. Start, cancel and repeat do nothing.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;

/**
 * Plays sound 6 when the next round's title, or one of its challenges, has settled.
 */
class TitleAnimListener implements Animator.AnimatorListener {
    final ChallengeRevealListener owner;

    TitleAnimListener(ChallengeRevealListener challengeRevealListener) {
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
