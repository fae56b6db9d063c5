package com.applovin.sdk;

/**
 * Use this interface to receive callbacks when an ad is displayed or hidden.
 */
public interface AdDisplayListener
{
    /**
     * Fired when an ad is hidden.
     */
    public void adHidden( final AppLovinAd ad );
    /**
     * Fired when an ad is displayed.
     */
    public void adDisplayed(final AppLovinAd ad );
}
