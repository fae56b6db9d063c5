/*
 * Wraps a call to the activity's handleRequest, with the request code and ad id fixed at
 * construction, in a Runnable so the call can be queued and run later.
 */
package com.applovin.adview;

import java.util.UUID;

final class AdIdRunnable implements Runnable {
    final AppLovinInterstitialActivity activity;
    final int requestCode;
    final UUID adId;

    @Override
    public final void run() {
        activity.handleRequest(requestCode, adId);
    }

    AdIdRunnable(AppLovinInterstitialActivity activity, int requestCode,
                 UUID adId) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.adId = adId;
    }
}
