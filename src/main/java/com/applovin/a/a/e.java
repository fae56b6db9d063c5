/*
 * Forwards the start and end of video playback to the playback listener held in dialog field c,
 * dropping events when none is set.
 */
package com.applovin.a.a;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.VideoPlaybackListener;

/**
 * Relays video playback events to the interstitial dialog's playback listener.
 */
final class e
        implements VideoPlaybackListener {
    final al b;
    final j a;

    e(al ownerExternalListener,
                              j interstitialAdDialog) {
        b = ownerExternalListener;
        a = interstitialAdDialog;
    }

    @Override
    public final void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
        // Read on each event, so the latest listener set on the dialog receives it; percentViewed
        // and fullyWatched pass through unchanged.
        VideoPlaybackListener listener = a.c;
        if (listener != null) {
            listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
        }
    }

    @Override
    public final void videoPlaybackBegan(AppLovinAd ad) {
        VideoPlaybackListener listener = a.c;
        if (listener != null) {
            listener.videoPlaybackBegan(ad);
        }
    }
}
