/*
 * With no current ad in a.g_3, run does nothing. The dialog comes from factory c, so an existing
 * dialog for the same activity may be reused and have its three listeners replaced.
 */
package com.applovin.a.a;

import com.applovin.adview.InterstitialAdDialog;

/**
 * Shows the ad view's current ad in an interstitial dialog wired to the ad view's listeners.
 */
final class x
        implements Runnable {
    final a a;

    private x(a appLovinAdView) {
        a = appLovinAdView;
    }

    x(a appLovinAdView, byte unused) {
        this(appLovinAdView);
    }

    @Override
    public final void run() {
        if (a.g_3 != null) {
            try {
                InterstitialAdDialog dialog = new c().a(a.b, a.a);

                dialog.setAdDisplayListener(new s(a));
                dialog.setAdVideoPlaybackListener(new t(a));
                dialog.setAdClickListener(new r(a));
                // Listeners are set before showAndRender, so events raised while showing reach a.
                dialog.showAndRender(a.g_3);
            } catch (Throwable th) {
                a.d.c("AppLovinAdView", "Exception while showing interstitial dialog", th);
            }
        }
    }
}
