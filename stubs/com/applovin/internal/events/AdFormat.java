// Stand-in for AppLovin's internal ad formats; label() names one in settings lists.
package com.applovin.internal.events;

public enum AdFormat {
    REWARDED;

    public String label() {
        return name();
    }
}
