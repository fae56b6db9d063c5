// Stand-in for AppLovin's internal UserManager component, which an SDK instance builds; the tree calls
// none of its members.
package com.applovin.internal.events;

public final class UserManager {
    final SdkImpl sdk;

    public UserManager(SdkImpl sdk) {
        this.sdk = sdk;
    }
}
