package com.applovin.a.a;

import com.applovin.sdk.AdClickListener;
import com.applovin.sdk.AppLovinAd;

/**
 * Relays ad click events to the ad view's click listener.
 */
final class r
        implements AdClickListener {

    final a a;

    r(a appLovinAdView) {
        a = appLovinAdView;
    }

    @Override
    public final void adClicked(AppLovinAd ad) {
        if (a.m != null) {
            a.m.adClicked(ad);
        }
    }
}
