// Stand-in for AppLovin's SDK settings that also name the user.
package com.applovin.internal.events;

import com.applovin.sdk.SdkSettings;

public class UserSdkSettings extends SdkSettings {
    public String userId;
}
