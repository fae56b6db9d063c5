// Stand-in for AppLovin's internal CrashReporter component, which an SDK instance builds; the tree calls
// none of its members.
package com.applovin.internal.events;

public final class CrashReporter {
    final SdkImpl sdk;

    public CrashReporter(SdkImpl sdk) {
        this.sdk = sdk;
    }
}
