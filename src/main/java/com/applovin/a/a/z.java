/*
 * Runnable rendering ad view adView's current ad g_3. It first calls a.a with web view e and the
 * ad's b() value. When e's flag c is set, nothing loads and an error is logged.
 */
package com.applovin.a.a;

import com.applovin.sdk.AppLovinAd;

final class z
        implements Runnable {
    final a adView;

    private z(a appLovinAdView) {
        adView = appLovinAdView;
    }

    z(a appLovinAdView, byte unused) {
        this(appLovinAdView);
    }

    @Override
    public final void run() {
        if (adView.g_3 != null) {

            a.a(adView.e, adView.g_3.b());
            // Render the ad's HTML in the ad web view unless it was destroyed
            ac webView = adView.e;

            AppLovinAd ad = adView.g_3;
            if (!webView.c) {
                // The ad is recorded in e.b before loading, so it stays set even if loading fails.
                webView.b = ad;
                try {
                    // Base URL "/" and null encoding. The cast requires a com.applovin.a.b.a ad,
                    // whose g field holds the HTML.
                    webView.loadDataWithBaseURL("/", ((com.applovin.a.b.a) ad).g, "text/html", null, "");
                    webView.a.a("AdWebView", "AppLovinAd rendered");
                } catch (Exception e) {
                }
            } else {
                webView.a.e("AdWebView", "Ad can not be loaded in a destroyed web view");
            }
        }
    }
}
