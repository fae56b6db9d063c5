// Stand-in for AppLovin's settings manager: values stored in the SDK's preferences, read by key
// with the key's default when unset.
package com.applovin.internal.events;

import android.content.SharedPreferences;

import com.applovin.events.SettingKeys;
import com.applovin.sdk.SdkSettings;
import com.applovin.sdk.SettingsService;

import java.util.HashMap;
import java.util.Map;

public final class SettingsManager implements SettingsService {
    private final SdkImpl sdk;
    private final Map<String, Object> values = new HashMap<>();
    private boolean loaded;

    public SettingsManager(SdkImpl sdk) {
        this.sdk = sdk;
    }

    private SharedPreferences preferences() {
        return sdk.context.getSharedPreferences("com.applovin.sdk.settings", 0);
    }

    public void reset() {
        values.clear();
        preferences().edit().clear().apply();
    }

    public void load() {
        values.putAll(preferences().getAll());
        loaded = true;
    }

    public void prepare() {
        if (!loaded) {
            load();
        }
    }

    public Object get(SettingKeys key) {
        Object value = values.get(key.name);
        return value != null ? value : key.defaultValue;
    }

    public void setSettings(SdkSettings settings) {
        preferences().edit()
                .putBoolean("verbose_logging", settings.verboseLogging)
                .putLong("ad_refresh_seconds", settings.adRefreshSeconds)
                .putString("auto_preload_ad_sizes", settings.autoPreloadAdSizes)
                .putString("auto_preload_ad_types", settings.autoPreloadAdTypes)
                .apply();
    }
}
