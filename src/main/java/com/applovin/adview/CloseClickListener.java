/*
 * Closes the interstitial through the activity's closeAd when the attached view is clicked; the
 * clicked view itself is not used.
 */
package com.applovin.adview;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final AppLovinInterstitialActivity activity;

    CloseClickListener(AppLovinInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View unused) {
        activity.closeAd();
    }
}
