/*
 * The listener field is read once into a local, so a change to a.k during the call does not affect
 * it. A null ad is skipped as well.
 */
package com.applovin.a.a;

import com.applovin.sdk.AdDisplayListener;
import com.applovin.sdk.AppLovinAd;

/**
 * Simple runnable for notifying the ad view's display listener that an ad was hidden.
 */
final class w
        implements Runnable {

    final a a;
    private final AppLovinAd b;

    public w(a appLovinAdView,
                            AppLovinAd appLovinAd) {
        a = appLovinAdView;
        b = appLovinAd;
    }

    @Override
    public final void run() {
        AdDisplayListener listener = a.k;
        if (listener != null) {
            AppLovinAd ad = this.b;
            if (ad != null) {
                try {
                    // A throwing listener is logged with its stack rather than propagating out of
                    // run.
                    listener.adHidden(ad);
                } catch (Throwable ex) {
                    a.d.c("AppLovinAdView", "Exception while notifying ad display listener", ex);
                }
            }
        }
    }
}
