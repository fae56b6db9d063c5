// Stand-in for AppLovin's internal CrashReporter component, which an SDK instance builds; the tree calls
// none of its members.
package com.applovin.internal.events;

public final class CrashReporter {
    public CrashReporter(SdkImpl sdk) {
    }
}
