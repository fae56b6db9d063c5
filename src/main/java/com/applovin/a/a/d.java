/*
 * Runnable delivering a received ad to ad view a's load listener j; any failure thrown by the
 * listener is logged, not rethrown.
 */
package com.applovin.a.a;

import com.applovin.sdk.AppLovinAd;

final class d
        implements Runnable {

    final a b;
    final AppLovinAd a;

    d(a adView,
                       AppLovinAd appLovinAd) {
        b = adView;
        a = appLovinAd;
    }

    @Override
    public final void run() {
        try {
            // With no listener nothing happens.
            if (b.j != null) {
                b.j.adReceived(a);
            }
        } catch (Throwable t) {
            b.d.e("AppLovinSdk", "Exception while running app load callback: " + t.getMessage());
        }
    }
}
