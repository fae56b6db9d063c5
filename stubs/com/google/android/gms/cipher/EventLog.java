// Stand-in for Firebase Analytics' event logger: it records each logged event with its name and
// parameters, in order.
package com.google.android.gms.cipher;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventLog {
    public final List<Event> events = new ArrayList<>();

    // log an event
    public void a(String origin, String name, Bundle params) {
        events.add(new Event(name, new Bundle(params)));
    }

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
