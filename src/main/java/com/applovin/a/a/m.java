/*
 * Runnable passing a received ad to dialog b's load listener m, if one is set when it runs.
 */
package com.applovin.a.a;

import com.applovin.sdk.AppLovinAd;

final class m
        implements Runnable {

    final j b;
    final AppLovinAd a;

    m(j dialog,
                              AppLovinAd ad) {
        b = dialog;
        a = ad;
    }

    @Override
    public final void run() {
        if (b.m != null) {
            b.m.adReceived(a);
        }
    }
}
