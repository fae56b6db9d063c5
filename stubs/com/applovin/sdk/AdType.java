// Stand-in for AppLovin's ad types; label() names one in settings lists.
package com.applovin.sdk;

public enum AdType {
    BANNER, INTERSTITIAL;

    public String label() {
        return name();
    }
}
