// Stand-in for AppLovin's internal UserManager component, which an SDK instance builds; the tree calls
// none of its members.
package com.applovin.internal.events;

public final class UserManager {
    public UserManager(SdkImpl sdk) {
    }
}
