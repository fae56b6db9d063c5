// Stand-in for AppLovin's internal TaskQueue component, which an SDK instance builds; the tree calls
// none of its members.
package com.applovin.internal.events;

public final class TaskQueue {
    final SdkImpl sdk;

    public TaskQueue(SdkImpl sdk) {
        this.sdk = sdk;
    }
}
