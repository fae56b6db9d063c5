// Stand-in for AppLovin's internal ad server component, the SDK's ad service; the tree calls none
// of its members.
package com.applovin.internal.events;

import com.applovin.sdk.AdService;

public final class AdServer implements AdService {
    public AdServer(SdkImpl sdk) {
    }
}
