// Stand-in for AppLovin's listener that receives the advertising info an event is tracked with.
package com.applovin.events;

interface TrackingListener {
    void trackEvent(AdvertisingInfo advertisingInfo);
}
