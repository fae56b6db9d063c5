// Stand-in for AppLovin's internal ad type, the concrete form of an AppLovinAd.
package com.applovin.internal.events;

import com.applovin.sdk.AppLovinAd;

public interface AdImpl extends AppLovinAd {
}
