// Stand-in for AppLovin's postback listener type.
package com.applovin.postbacks;

public interface AppLovinPostbackListener {
}
