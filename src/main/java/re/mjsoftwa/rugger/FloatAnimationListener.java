/*
 * Animator listener that plays sounds[9] at the volume fixed at construction when the animation
 * ends. Because Android also calls onAnimationEnd after a cancel, a cancelled animation still
 * plays the sound.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;

final class FloatAnimationListener implements Animator.AnimatorListener {
    final RugbyRunGame game;
    final float volume;

    FloatAnimationListener(RugbyRunGame rugbyRunGame, float volume) {
        this.game = rugbyRunGame;
        this.volume = volume;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.game.playSoundWithVolume(this.game.sounds[9], this.volume);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
