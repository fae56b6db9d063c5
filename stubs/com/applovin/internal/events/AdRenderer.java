// Stand-in for AppLovin's internal AdRenderer component, which an SDK instance builds; the tree calls
// none of its members.
package com.applovin.internal.events;

public final class AdRenderer {
    public AdRenderer(SdkImpl sdk) {
    }
}
