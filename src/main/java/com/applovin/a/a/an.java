package com.applovin.a.a;

/**
 * Relays ad clicks to the interstitial dialog's click listener.
 */
final class an
        implements com.applovin.sdk.AdClickListener {
    final al b;

    final j a;

    an(al intrstlExternalListener,
                 j InterstitialAdDialog) {
        b = intrstlExternalListener;
        a = InterstitialAdDialog;
    }

    @Override
    public final void adClicked(com.applovin.sdk.AppLovinAd appLovinAd) {
        // Read once into a local, so a concurrent reset between the null check and the call cannot
        // throw.
        com.applovin.sdk.AdClickListener listener = a.d;
        if (listener != null) {
            // A null dialog listener drops the click silently.
            listener.adClicked(appLovinAd);
        }
    }
}
