/*
 * Forwards an ad's display and hide callbacks to the display listener held by dialog j, gated by
 * flags on owner al. adHidden first posts b.g_3 to the activity's UI thread, and each forward is
 * followed by a call into al.
 */
package com.applovin.a.a;

import com.applovin.sdk.AdDisplayListener;
import com.applovin.sdk.AppLovinAd;

/**
 * Relays ad display and hide events to the interstitial dialog's display listener.
 */
final class am
        implements AdDisplayListener {
    final al b;
    final j a;

    am(al ownerExternalListener, j dialog) {
        b = ownerExternalListener;
        a = dialog;
    }

    @Override
    public final void adHidden(AppLovinAd ad) {
        b.a.runOnUiThread(b.g_3);
        AdDisplayListener adDisplayListener = a.b_3;
        if (!b.i && adDisplayListener != null) {
            adDisplayListener.adHidden(ad);
            al.access$400(b);
        }
        // Runs even when nothing was forwarded.
        j.a(false);
    }

    @Override
    public final void adDisplayed(AppLovinAd ad) {
        al.access$500(b);
        if (!b.h) {
            AdDisplayListener adDisplayListener = a.b_3;
            if (adDisplayListener != null) {
                adDisplayListener.adDisplayed(ad);
            }
            al.access$700(b);
        }
    }
}
