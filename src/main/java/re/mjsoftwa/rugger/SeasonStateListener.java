package re.mjsoftwa.rugger;

import android.animation.Animator;

/**
 * Plays the season's sound when its title has settled: 3 for a promotion, 4 for a completed season.
 */
final class SeasonStateListener implements Animator.AnimatorListener {
    final SeasonEndListener owner;
    /**
     * An index into owner.game.sounds, so it must be within that array.
     */
    final int sound;

    SeasonStateListener(SeasonEndListener seasonEndListener, int sound) {
        this.owner = seasonEndListener;
        this.sound = sound;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A cancelled animator also calls onAnimationEnd, so the sound plays after a cancel as
        // well.
        this.owner.game.playSound(this.owner.game.sounds[this.sound]);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
