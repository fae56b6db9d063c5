/*
 * Holds the four SDK options with constructor defaults: verbose logging off, refresh -1, preload
 * sizes banner and leader, and types banner, interstitial and rewarded, each list comma-joined.
 * getInstance overwrites all four from the manifest meta-data.
 */
package com.applovin.sdk;

import com.applovin.internal.events.AdFormat;

/**
 * Object for specifying all SDK settings upfront at initialization time.
 */
public class SdkSettings
{
    public boolean verboseLogging;
    public long adRefreshSeconds;
    public String autoPreloadAdSizes;
    public String autoPreloadAdTypes;

    public SdkSettings() {
        verboseLogging = false;
        adRefreshSeconds = -1;
        autoPreloadAdSizes = AdSize.BANNER.label() + "," + AdSize.LEADER.label();
        autoPreloadAdTypes = AdType.BANNER.label() + "," + AdType.INTERSTITIAL.label() + "," + AdFormat.REWARDED.label();
    }
}
