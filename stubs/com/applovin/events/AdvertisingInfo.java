// Stand-in for AppLovin's advertising info: the advertising id and the do-not-track choice.
package com.applovin.events;

final class AdvertisingInfo {
    final String advertisingId;
    final boolean doNotTrack;

    AdvertisingInfo(String advertisingId, boolean doNotTrack) {
        this.advertisingId = advertisingId;
        this.doNotTrack = doNotTrack;
    }
}
