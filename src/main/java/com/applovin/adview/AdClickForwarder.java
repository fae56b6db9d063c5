/*
 * Passes an ad click on to the click listener stored in the interstitial activity's callbacks. The
 * listener is read when the click happens, so one set after this forwarder was built still
 * receives the click.
 */
package com.applovin.adview;

import com.applovin.sdk.AdClickListener;
import com.applovin.sdk.AppLovinAd;

final class AdClickForwarder implements AdClickListener {
    final AppLovinInterstitialActivity activity;

    @Override
    public final void adClicked(AppLovinAd ad) {
        AdClickListener listener = activity.callbacks.clickListener;
        // With no listener registered, the click is dropped.
        if (listener != null) {
            listener.adClicked(ad);
        }
    }

    AdClickForwarder(AppLovinInterstitialActivity activity) {
        this.activity = activity;
    }
}
