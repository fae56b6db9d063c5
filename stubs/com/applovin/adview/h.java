// Stand-in for AppLovin's interstitial dialog creator interface, implemented by com.applovin.a.a.c.
package com.applovin.adview;

import android.app.Activity;

public interface h {
    InterstitialAdDialog a(com.applovin.c.n sdk, Activity activity);
}
