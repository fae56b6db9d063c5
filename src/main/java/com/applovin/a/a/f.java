package com.applovin.a.a;

final class f
        implements Runnable {

    final al b;
    final com.applovin.sdk.AppLovinAd a;

    f(al owner, com.applovin.sdk.AppLovinAd appLovinAd) {
        b = owner;
        a = appLovinAd;
    }

    @Override
    public final void run() {
        b.b.a(a);

        // The cast assumes the ad is always a com.applovin.a.b.a.
        al.access$000(b, ((com.applovin.a.b.a) a).n);
    }
}
