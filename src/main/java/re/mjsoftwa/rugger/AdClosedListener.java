/*
 * Forwards the ad listener's closed callback to the game's onGameOverAdClosed, which decides what
 * follows the closed ad.
 */
package re.mjsoftwa.rugger;

import com.google.android.gms.ads.AdListener;

final class AdClosedListener extends AdListener {
    final RugbyRunGame game;

    AdClosedListener(RugbyRunGame rugbyRunGame) {
        this.game = rugbyRunGame;
    }

    @Override
    public final void onAdClosed() {
        this.game.onGameOverAdClosed();
    }
}
