// Stand-in for AppLovin's SDK implementation: the components that AppLovinSdk builds, its key,
// settings and enabled state.
package com.applovin.internal.events;

import android.content.Context;
import android.content.res.Resources;

import com.applovin.events.DataProvider;
import com.applovin.events.EventService;
import com.applovin.events.SettingKeys;
import com.applovin.sdk.AdService;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.SdkSettings;
import com.applovin.sdk.SettingsService;

public final class SdkImpl extends AppLovinSdk {
    public String sdkKey;
    public SdkSettings settings;
    public Context context;
    public Logger logger;
    public SettingsManager settingsManager;
    public AdLoader adLoader;
    public AdServer adServer;
    public AdRenderer adRenderer;
    public PostbackManager postbackManager;
    public DataProvider dataProvider;
    public RewardManager rewardManager;
    public AdPreloader adPreloader;
    public CrashReporter crashReporter;
    public EventService eventService;
    public LifecycleTracker lifecycleTracker;
    public TaskQueue taskQueue;
    public ConnectionManager connectionManager;
    public UserManager userManager;
    public boolean sdkVersionTooLow;
    public boolean missingSdkKey;
    public Resources resources;
    public boolean enabled;

    @Override
    public String getSdkKey() {
        return sdkKey;
    }

    @Override
    public SettingsService getSettingsService() {
        return settingsManager;
    }

    @Override
    public AdService getAdService() {
        return adServer;
    }

    @Override
    public boolean hasCriticalErrors() {
        return sdkVersionTooLow || missingSdkKey;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void startInitialization() {
        setEnabled(true);
    }

    public Resources createResources(Context context) {
        return context.getResources();
    }

    public Object getSetting(SettingKeys key) {
        return settingsManager.get(key);
    }
}
