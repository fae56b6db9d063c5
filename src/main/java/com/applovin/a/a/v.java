/*
 * Runnable notifying ad view a's click listener m of a click on ad b.
 */
package com.applovin.a.a;

import com.applovin.sdk.AdClickListener;
import com.applovin.sdk.AppLovinAd;

final class v
        implements Runnable {

    final a a;
    private final AppLovinAd b;

    public v(a appLovinAdView,
                           AppLovinAd appLovinAd) {
        a = appLovinAdView;
        b = appLovinAd;
    }

    @Override
    public final void run() {
        AdClickListener listener = a.m;
        // Skips quietly when there is no listener or no ad. A listener that throws is logged with
        // its stack, so the exception does not propagate out of run.
        if (listener != null) {
            AppLovinAd ad = this.b;
            if (ad != null) {
                try {
                    listener.adClicked(ad);
                } catch (Throwable e) {
                    a.d.c("AppLovinAdView", "Exception while notifying ad click listener", e);
                }
            }
        }
    }
}
