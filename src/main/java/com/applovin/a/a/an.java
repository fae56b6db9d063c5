/*
 * Forwards clicks on the shown ad to the click listener held by dialog j.
 */
package com.applovin.a.a;

import com.applovin.sdk.AdClickListener;
import com.applovin.sdk.AppLovinAd;

/**
 * Relays ad clicks to the interstitial dialog's click listener.
 */
final class an
        implements AdClickListener {
    final al b;

    final j a;

    an(al owner,
                 j dialog) {
        b = owner;
        a = dialog;
    }

    @Override
    public final void adClicked(AppLovinAd appLovinAd) {
        // Read on each click, so a listener set later is used; a null listener drops the click.
        AdClickListener listener = a.d;
        if (listener != null) {
            listener.adClicked(appLovinAd);
        }
    }
}
