/*
 * Reaches the game through the LevelUpListener it is built with, so that listener's game must be
 * set by the time the animator ends.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;

/**
 * Plays sound 9, the end of a count, once the earned boots are counted.
 */
final class CounterEndListener implements Animator.AnimatorListener {
    final LevelUpListener owner;

    CounterEndListener(LevelUpListener levelUpListener) {
        this.owner = levelUpListener;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // RugbyRunGame.playSound passes the sound on only when sound is enabled; onAnimationEnd
        // also runs after a cancel, so a count that is cut short still plays it.
        this.owner.game.playSound(this.owner.game.sounds[9]);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
