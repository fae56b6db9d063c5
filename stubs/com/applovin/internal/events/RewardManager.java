// Stand-in for AppLovin's internal RewardManager component, which an SDK instance builds; the tree calls
// none of its members.
package com.applovin.internal.events;

public final class RewardManager {
    public RewardManager(SdkImpl sdk) {
    }
}
