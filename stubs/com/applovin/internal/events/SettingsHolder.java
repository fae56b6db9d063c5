// Stand-in for AppLovin's settings view of an SDK instance, with the fade time of revealed
// buttons.
package com.applovin.internal.events;

import com.applovin.sdk.AppLovinSdk;

public final class SettingsHolder {
    public final SettingsManager settings;

    public SettingsHolder(AppLovinSdk sdk) {
        settings = ((SdkImpl) sdk).settingsManager;
    }

    public long getDurationMillis() {
        return 500L;
    }
}
