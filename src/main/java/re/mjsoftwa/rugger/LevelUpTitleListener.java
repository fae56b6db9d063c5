/*
 * Uses the game held by its LevelUpListener, reading owner.game when the title animator ends
 * rather than when this listener is built.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;

/**
 * Plays sound 5 when the level-up title has settled.
 */
final class LevelUpTitleListener implements Animator.AnimatorListener {
    final LevelUpListener owner;

    LevelUpTitleListener(LevelUpListener levelUpListener) {
        this.owner = levelUpListener;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Goes through RugbyRunGame.playSound, which stays silent when sound is off; a cancelled
        // title animation also ends here and plays it.
        this.owner.game.playSound(this.owner.game.sounds[5]);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
