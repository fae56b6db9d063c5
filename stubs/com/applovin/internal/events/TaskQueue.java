// Stand-in for AppLovin's internal TaskQueue component, which an SDK instance builds; the tree calls
// none of its members.
package com.applovin.internal.events;

public final class TaskQueue {
    public TaskQueue(SdkImpl sdk) {
    }
}
