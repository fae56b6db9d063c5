/*
 * Click handler for the ad-based extra life. When the surface view exists, it stops the given
 * animator, keeps the run's stats in pendingKickTrail, sets watchingExtraLifeAd and shows the
 * rewarded ad.
 */
package re.mjsoftwa.rugger;

import android.animation.ValueAnimator;
import android.view.View;

final class ExtraLifeAdListener implements View.OnClickListener {
    final RugbyRunGame game;
    final ValueAnimator animator;
    final GameStats kickTrail;

    ExtraLifeAdListener(RugbyRunGame rugbyRunGame, ValueAnimator valueAnimator, GameStats kickTrail) {
        this.game = rugbyRunGame;
        this.animator = valueAnimator;
        this.kickTrail = kickTrail;
    }

    @Override
    public final void onClick(View view) {
        if (this.game.glSurfaceView != null) {
            this.animator.cancel();
            this.game.pendingKickTrail = this.kickTrail;
            this.game.watchingExtraLifeAd = true;
            // Logged under ACTION, with a label distinct from the coin path's EXTRA_LIFE - GB.
            ContentSelectionLogger.logSelectContent(this.game.analytics, "ACTION", "EXTRA_LIFE - AD");
            this.game.rewardedAd.show();
        }
    }
}
