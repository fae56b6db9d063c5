// Stand-in for AdMob's AdListener: told when a full-screen ad is closed.
package com.google.android.gms.ads;

/**
 * Only onAdClosed here; AdMob's AdListener also has load and open callbacks.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
