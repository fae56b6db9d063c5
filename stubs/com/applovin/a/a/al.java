// Stand-in for AppLovin's obfuscated owner of an interstitial dialog: its activity and dialog, the
// runnable run on hide, and the flags that let display and hide through once each.
package com.applovin.a.a;

import android.app.Activity;

import com.applovin.sdk.AdType;

final class al {
    Activity a;
    j b;
    Runnable g_3;
    boolean h;
    boolean i;

    // The type of the ad shown is not kept
    static void access$000(al owner, AdType type) {
    }

    static void access$400(al owner) {
        owner.i = true;
    }

    // A new display lets the next hide through
    static void access$500(al owner) {
        owner.i = false;
    }

    static void access$700(al owner) {
        owner.h = true;
    }
}
