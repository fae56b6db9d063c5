// Stand-in for AppLovin's internal LifecycleTracker component, which an SDK instance builds; the tree calls
// none of its members.
package com.applovin.internal.events;

public final class LifecycleTracker {
    public LifecycleTracker(SdkImpl sdk) {
    }
}
