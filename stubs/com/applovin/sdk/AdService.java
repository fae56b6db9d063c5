// Stand-in for AppLovin's ad service type.
package com.applovin.sdk;

public interface AdService {
}
