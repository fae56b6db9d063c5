// Stand-in for AppLovin's settings service type.
package com.applovin.sdk;

public interface SettingsService {
}
