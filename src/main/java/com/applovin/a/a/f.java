/*
 * Runnable handing an ad to b.b.a, then passing the ad's n field to al.access$000.
 */
package com.applovin.a.a;

import com.applovin.sdk.AppLovinAd;

final class f
        implements Runnable {

    final al b;
    final AppLovinAd a;

    f(al owner, AppLovinAd appLovinAd) {
        b = owner;
        a = appLovinAd;
    }

    @Override
    public final void run() {
        b.b.a(a);

        // The cast requires a com.applovin.a.b.a instance.
        al.access$000(b, ((com.applovin.a.b.a) a).n);
    }
}
