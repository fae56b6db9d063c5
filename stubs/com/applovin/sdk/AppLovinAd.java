// Stand-in for AppLovin's AppLovinAd, the ad that the listeners receive.
package com.applovin.sdk;

public interface AppLovinAd {
}
