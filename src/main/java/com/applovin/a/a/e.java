package com.applovin.a.a;

/**
 * Relays video playback events to the interstitial dialog's playback listener.
 */
final class e
        implements com.applovin.sdk.VideoPlaybackListener {
    final al b;
    final j a;

    e(al ownerExternalListener,
                              j interstitialAdDialog) {
        b = ownerExternalListener;
        a = interstitialAdDialog;
    }

    @Override
    public final void videoPlaybackEnded(com.applovin.sdk.AppLovinAd ad, double percentViewed, boolean fullyWatched) {
        // A null playback listener on the dialog drops the event.
        com.applovin.sdk.VideoPlaybackListener listener = a.c;
        if (listener != null) {
            listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
        }
    }

    @Override
    public final void videoPlaybackBegan(com.applovin.sdk.AppLovinAd ad) {
        // Each event re-reads the listener, so a listener changed later still receives it.
        com.applovin.sdk.VideoPlaybackListener listener = a.c;
        if (listener != null) {
            listener.videoPlaybackBegan(ad);
        }
    }
}
