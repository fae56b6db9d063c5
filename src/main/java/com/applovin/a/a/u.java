/*
 * Runnable hiding ad view a's web view e by setting it to GONE.
 */
package com.applovin.a.a;

import android.view.View;

final class u
        implements Runnable {

    final a a;

    private u(a appLovinAdView) {
        a = appLovinAdView;
    }

    /**
     * The byte argument is ignored.
     */
    u(a appLovinAdView, byte unused) {
        this(appLovinAdView);
    }

    @Override
    public final void run() {
        a.e.setVisibility(View.GONE);
    }

}
