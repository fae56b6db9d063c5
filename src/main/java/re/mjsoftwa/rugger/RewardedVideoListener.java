/*
 * Tracks the rewarded video's outcome through the game's flags. onRewarded only sets rewardEarned,
 * and the closed callback reads that flag to choose between revive and startKickRound on the
 * surface view.
 */
package re.mjsoftwa.rugger;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

final class RewardedVideoListener implements RewardedVideoAdListener {
    final RugbyRunGame game;

    RewardedVideoListener(RugbyRunGame rugbyRunGame) {
        this.game = rugbyRunGame;
    }

    @Override
    public final void onRewarded(RewardItem rewardItem) {
        this.game.rewardEarned = true;
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        this.game.showingRewardedAd = false;
        // rewardEarned is cleared before reviving, so a later ad starts from false; both paths end
        // with onRewardedAdFinished.
        if (this.game.rewardEarned) {
            this.game.rewardEarned = false;
            this.game.glSurfaceView.revive();
            this.game.onRewardedAdFinished();
            return;
        }
        this.game.glSurfaceView.startKickRound();
        this.game.onRewardedAdFinished();
    }

    @Override
    public final void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A load and a failed load both just ask the game to refresh its rewarded-ad state.
        this.game.updateRewardedAdState();
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        this.game.updateRewardedAdState();
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoStarted() {
    }
}
