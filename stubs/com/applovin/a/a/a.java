// Stand-in for AppLovin's obfuscated ad view controller: its activity, SDK, logger, web view,
// current ad and listeners.
package com.applovin.a.a;

import android.app.Activity;
import android.view.View;

import com.applovin.internal.events.Logger;
import com.applovin.sdk.AdClickListener;
import com.applovin.sdk.AdDisplayListener;
import com.applovin.sdk.AdLoadListener;
import com.applovin.sdk.AdSize;
import com.applovin.sdk.VideoPlaybackListener;

final class a {
    Activity a;
    com.applovin.c.n b;
    Logger d;
    ac e;
    com.applovin.a.b.a g_3;
    AdLoadListener j;
    AdDisplayListener k;
    VideoPlaybackListener l;
    AdClickListener m;

    // Shows the web view for an ad of the given size; u hides it
    static void a(ac webView, AdSize size) {
        webView.setVisibility(View.VISIBLE);
    }
}
