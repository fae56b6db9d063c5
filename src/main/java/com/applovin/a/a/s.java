package com.applovin.a.a;

import com.applovin.sdk.AdDisplayListener;
import com.applovin.sdk.AppLovinAd;

/**
 * Relays ad hidden events to the ad view's display listener.
 */
final class s
        implements AdDisplayListener {

    final a a;

    s(a appLovinAdView) {
        a = appLovinAdView;
    }

    @Override
    public final void adDisplayed(AppLovinAd ad) {
        // Do nothing
    }

    @Override
    public final void adHidden(AppLovinAd ad) {
        if (a.k != null) {
            a.k.adHidden(ad);
        }
    }
}
