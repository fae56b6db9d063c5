// Stand-in for AppLovin's internal AdPreloader component, which an SDK instance builds; the tree calls
// none of its members.
package com.applovin.internal.events;

public final class AdPreloader {
    public AdPreloader(SdkImpl sdk) {
    }
}
