/*
 * Turns load results for a dialog into calls on j: a received ad goes through j.access$000 and
 * then j.a, and a failure code goes to j.access$100.
 */
package com.applovin.a.a;

import com.applovin.sdk.AdLoadListener;
import com.applovin.sdk.AppLovinAd;

/**
 * ad load listener wrapper for dialogs
 */
final class k
        implements AdLoadListener {

    final j a;

    k(j interstitialAdDialog) {
        a = interstitialAdDialog;
    }

    @Override
    public final void adReceived(AppLovinAd appLovinAd) {
        j.access$000(a, appLovinAd);
        a.a(appLovinAd);
    }

    @Override
    public final void failedToReceiveAd(int errorCode) {
        j.access$100(a, errorCode);
    }
}
