/*
 * Runnable reporting a load failure code to ad view a's load listener; anything the listener
 * throws is logged with its stack rather than escaping run.
 */
package com.applovin.a.a;

final class q
        implements Runnable {

    final a b;
    final int a;

    q(a appLovinAdView,
                            int errorCode) {
        b = appLovinAdView;
        this.a = errorCode;
    }

    @Override
    public final void run() {
        try {
            if (b.j != null) {
                b.j.failedToReceiveAd(a);
            }
        } catch (Throwable e) {
            b.d.c("AppLovinAdView", "Exception while running app load \u0020callback", e);
        }
    }
}
