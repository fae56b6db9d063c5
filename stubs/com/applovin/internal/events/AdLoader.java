// Stand-in for AppLovin's internal AdLoader component, which an SDK instance builds; the tree calls
// none of its members.
package com.applovin.internal.events;

public final class AdLoader {
    public AdLoader(SdkImpl sdk) {
    }
}
