// Stand-in for AppLovin's obfuscated SDK handle: the application's AppLovinSdk and its logger.
package com.applovin.c;

import android.content.Context;

import com.applovin.internal.events.Logger;
import com.applovin.internal.events.SdkImpl;
import com.applovin.sdk.AppLovinSdk;

public final class n {
    final SdkImpl sdk;

    private n(SdkImpl sdk) {
        this.sdk = sdk;
    }

    public static n c(Context context) {
        return new n((SdkImpl) AppLovinSdk.getInstance(context));
    }

    public Logger d() {
        return sdk.logger;
    }
}
