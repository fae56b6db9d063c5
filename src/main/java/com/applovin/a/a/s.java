package com.applovin.a.a;

/**
 * Relays ad hidden events to the ad view's display listener.
 */
final class s
        implements com.applovin.sdk.AdDisplayListener {

    final a a;

    s(a appLovinAdView) {
        a = appLovinAdView;
    }

    @Override
    public final void adDisplayed(com.applovin.sdk.AppLovinAd ad) {
        // Do nothing
    }

    @Override
    public final void adHidden(com.applovin.sdk.AppLovinAd ad) {
        if (a.k != null) {
            a.k.adHidden(ad);
        }
    }
}
