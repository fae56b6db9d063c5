// Stand-in for AppLovin's setting keys: each names a setting and gives its default.
package com.applovin.events;

public final class SettingKeys {
    public static final SettingKeys RELOAD_ON_UPDATE = new SettingKeys("reload_on_update", Boolean.TRUE);
    public static final SettingKeys LOADING_STYLE = new SettingKeys("loading_style", android.R.attr.progressBarStyle);
    public static final SettingKeys LOADING_SIZE = new SettingKeys("loading_size", -2);
    public static final SettingKeys LOADING_BACKGROUND = new SettingKeys("loading_background", "#00000000");
    public static final SettingKeys VIDEO_TAP_ANIMATE = new SettingKeys("video_tap_animate", Boolean.TRUE);
    public static final SettingKeys EVENT_TRACKING_URL = new SettingKeys("event_tracking_url", "");
    public static final SettingKeys API_DEVICE_ID = new SettingKeys("api_device_id", "");
    public static final SettingKeys SKIP_BUTTON_DELAY = new SettingKeys("skip_button_delay_ms", 2000L);
    public static final SettingKeys CLOSE_BUTTON_DELAY = new SettingKeys("close_button_delay_ms", 5000L);

    public final String name;
    public final Object defaultValue;

    private SettingKeys(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
