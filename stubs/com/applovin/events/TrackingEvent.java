// Stand-in for AppLovin's tracking event: a named event, its time and the postback listener.
package com.applovin.events;

final class TrackingEvent {
    final String name;
    final long timestamp;
    final TrackingCallback listener;

    TrackingEvent(String name, long timestamp, TrackingCallback listener) {
        this.name = name;
        this.timestamp = timestamp;
        this.listener = listener;
    }
}
