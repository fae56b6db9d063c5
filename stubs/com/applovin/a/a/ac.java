// Stand-in for AppLovin's obfuscated ad web view: its logger, the ad it shows and whether it was
// destroyed.
package com.applovin.a.a;

import android.content.Context;
import android.webkit.WebView;

import com.applovin.internal.events.Logger;
import com.applovin.sdk.AppLovinAd;

final class ac extends WebView {
    Logger a;
    AppLovinAd b;
    boolean c;

    ac(Context context, Logger logger) {
        super(context);
        a = logger;
    }

    @Override
    public void destroy() {
        c = true;
        super.destroy();
    }
}
