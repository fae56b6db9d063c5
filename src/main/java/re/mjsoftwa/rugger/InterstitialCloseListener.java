/*
 * Forwards the interstitial ad's closed callback to the game's onInterstitialClosed, which decides
 * what happens after the ad.
 */
package re.mjsoftwa.rugger;

import com.google.android.gms.ads.AdListener;

final class InterstitialCloseListener extends AdListener {
    final RugbyRunGame game;

    InterstitialCloseListener(RugbyRunGame rugbyRunGame) {
        this.game = rugbyRunGame;
    }

    @Override
    public final void onAdClosed() {
        this.game.onInterstitialClosed();
    }
}
