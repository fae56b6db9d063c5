package com.applovin.a.a;

final class v
        implements Runnable {

    final a a;
    private final com.applovin.sdk.AppLovinAd b;

    public v(a appLovinAdView,
                           com.applovin.sdk.AppLovinAd appLovinAd) {
        a = appLovinAdView;
        b = appLovinAd;
    }

    @Override
    public final void run() {
        com.applovin.sdk.AdClickListener listener = a.m;
        // The click is skipped when either the listener or the ad is null.
        if (listener != null) {
            com.applovin.sdk.AppLovinAd ad = this.b;
            if (ad != null) {
                // A listener exception is logged instead of propagating to the posting thread.
                try {
                    listener.adClicked(ad);
                } catch (Throwable e) {
                    a.d.c("AppLovinAdView", "Exception while notifying ad click listener", e);
                }
            }
        }
    }
}
