/*
 * Forwards playback start and end to ad view a's playback listener l. The field is read on each
 * event, so a null listener drops it and a replaced one gets later events.
 */
package com.applovin.a.a;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.VideoPlaybackListener;

/**
 * Relays video playback events to the ad view's playback listener.
 */
final class t
        implements VideoPlaybackListener {

    final a a;

    t(a appLovinAdView) {
        a = appLovinAdView;
    }

    @Override
    public final void videoPlaybackBegan(AppLovinAd ad) {
        if (a.l != null) {
            a.l.videoPlaybackBegan(ad);
        }

    }

    @Override
    public final void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
        if (a.l != null) {
            a.l.videoPlaybackEnded(ad, percentViewed, fullyWatched);
        }

    }
}
