// Stand-in for AppLovin's event service: the SDK core that event tracking reads, and the names of
// the events the server knows.
package com.applovin.events;

import com.applovin.internal.events.SdkImpl;

import java.util.Collections;
import java.util.Collection;

public final class EventService {
    final SdkImpl core;
    final Collection<String> systemEvents = Collections.singleton("install");

    public EventService(SdkImpl sdk) {
        core = sdk;
    }
}
