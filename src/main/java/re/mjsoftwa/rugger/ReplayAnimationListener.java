/*
 * View-animation listener that plays sounds[6] through the game's playSound once the animation
 * ends.
 */
package re.mjsoftwa.rugger;

import android.view.animation.Animation;

final class ReplayAnimationListener implements Animation.AnimationListener {
    final RugbyRunGame game;

    ReplayAnimationListener(RugbyRunGame rugbyRunGame) {
        this.game = rugbyRunGame;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.game.playSound(this.game.sounds[6]);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
