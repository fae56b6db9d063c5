/*
 * Animator listener that, when its animation ends, can start the game's best-score animation on an
 * image view and then plays sounds[9] at full volume. The boolean set at construction decides
 * whether the image animates; the sound plays either way, and also after a cancel, since Android
 * ends a cancelled animator.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.widget.ImageView;

final class ImageAnimationListener implements Animator.AnimatorListener {
    final RugbyRunGame game;
    final boolean animateImage;
    final ImageView imageView;

    ImageAnimationListener(RugbyRunGame rugbyRunGame, boolean animateImage, ImageView imageView) {
        this.game = rugbyRunGame;
        this.animateImage = animateImage;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.animateImage) {
            this.imageView.startAnimation(this.game.bestScoreAnimation);
        }
        this.game.playSoundWithVolume(this.game.sounds[9], 1.0f);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
