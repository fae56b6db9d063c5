// Stand-in for AppLovin's ad sizes; label() names one in settings lists.
package com.applovin.sdk;

public enum AdSize {
    BANNER, LEADER;

    public String label() {
        return name();
    }
}
