// Stand-in for AppLovin's click handling on the interstitial's ad: a tap on it is reported as a
// click on the current ad to the activity's ad click listener.
package com.applovin.adview;

import android.view.View;

final class AdAreaClickListener implements View.OnClickListener {
    final AppLovinInterstitialActivity activity;

    AdAreaClickListener(AppLovinInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.adClickListener.adClicked(activity.currentAd);
    }
}
