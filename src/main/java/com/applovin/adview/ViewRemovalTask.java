package com.applovin.adview;

import com.applovin.internal.view.TouchAction;

/**
 * Routes the removal of a touch view to the matching handler; any view other than the close or
 * skip button is ignored.
 */
final class ViewRemovalTask implements Runnable {
    final AppLovinInterstitialActivity activity;
    final TouchAction ad;

    @Override
    public final void run() {
        if (ad.equals(activity.closeButton)) {
            activity.onCloseButtonRemoved();
        }
        else if (ad.equals(activity.skipButton)) {
            activity.onSkipButtonRemoved();
        }
    }

    ViewRemovalTask(AppLovinInterstitialActivity activity, TouchAction ad) {
        this.activity = activity;
        this.ad = ad;
    }
}
