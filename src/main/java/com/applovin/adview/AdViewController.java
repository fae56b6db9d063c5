/*
 * Requires a non-null SDK object and wraps it in a new AdManager, which is exposed as a public
 * mutable field.
 */
package com.applovin.adview;

import com.applovin.internal.events.AdManager;
import com.applovin.sdk.AppLovinSdk;

public final class AdViewController {
    public AdViewController(AppLovinSdk sdk) {
        // A null SDK fails here with a clear message instead of reaching AdManager.
        if (sdk == null)
            throw new IllegalArgumentException("SDK cannot be null");

        adManager = new AdManager(sdk);
    }

    public AdManager adManager;
}
