// Stand-in for AppLovin's internal ConnectionManager component, which an SDK instance builds; the tree calls
// none of its members.
package com.applovin.internal.events;

public final class ConnectionManager {
    public ConnectionManager(SdkImpl sdk) {
    }
}
