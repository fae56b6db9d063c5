package com.applovin.a.a;

/**
 * Relays ad click events to the ad view's click listener.
 */
final class r
        implements com.applovin.sdk.AdClickListener {

    final a a;

    r(a appLovinAdView) {
        a = appLovinAdView;
    }

    @Override
    public final void adClicked(com.applovin.sdk.AppLovinAd ad) {
        if (a.m != null) {
            a.m.adClicked(ad);
        }
    }
}
