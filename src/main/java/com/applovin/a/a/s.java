package com.applovin.a.a;

/**
 * Relays ad hidden events to the ad view's display listener.
 */
final class s
        implements com.applovin.c.c {

    final a a;

    s(a appLovinAdView) {
        a = appLovinAdView;
    }

    @Override
    public final void adDisplayed(com.applovin.c.a ad) {
        // Do nothing
    }

    @Override
    public final void adHidden(com.applovin.c.a ad) {
        if (a.k != null) {
            a.k.adHidden(ad);
        }
    }
}
