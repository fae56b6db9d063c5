// Stand-in for AppLovin's ad manager of an ad view; the tree calls none of its members.
package com.applovin.internal.events;

import com.applovin.sdk.AppLovinSdk;

public final class AdManager {
    public AdManager(AppLovinSdk sdk) {
    }
}
