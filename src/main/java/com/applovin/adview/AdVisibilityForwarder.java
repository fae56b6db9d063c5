/*
 * Relays display and hide events into the interstitial activity. Each display records the ad as
 * the current ad, and hides go straight to the activity's hide handling.
 */
package com.applovin.adview;

import com.applovin.internal.events.AdImpl;
import com.applovin.sdk.AdDisplayListener;
import com.applovin.sdk.AppLovinAd;

final class AdVisibilityForwarder implements AdDisplayListener {
    final AppLovinInterstitialActivity activity;

    @Override
    public final void adDisplayed(AppLovinAd ad) {
        // The current ad is updated even on a repeated display. The cast throws ClassCastException
        // for any AppLovinAd that is not an AdImpl.
        activity.currentAd = (AdImpl)ad;
        // Display handling is skipped once displayHandled is set.
        if (!activity.displayHandled) {
            activity.handleAdDisplayed(ad);
        }
    }

    @Override
    public final void adHidden(AppLovinAd ad) {
        activity.handleAdHidden(ad);
    }

    AdVisibilityForwarder(AppLovinInterstitialActivity activity) {
        this.activity = activity;
    }
}
