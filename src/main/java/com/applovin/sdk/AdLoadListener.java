package com.applovin.sdk;

/**
 * Ad load callbacks.
 */
public interface AdLoadListener
{
    /**
     * Called when an ad is received.
     */
    public void adReceived( final AppLovinAd ad );

    /**
     * Called when an ad failed to load.
     */
    public void failedToReceiveAd( final int errorCode );
}
