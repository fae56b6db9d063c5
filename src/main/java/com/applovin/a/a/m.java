package com.applovin.a.a;

final class m
        implements Runnable {

    final j b;
    final com.applovin.sdk.AppLovinAd a;

    m(j dialog,
                              com.applovin.sdk.AppLovinAd ad) {
        b = dialog;
        a = ad;
    }

    @Override
    public final void run() {
        // With no listener on the dialog, the ad is dropped silently.
        if (b.m != null) {
            b.m.adReceived(a);
        }
    }
}
