package com.applovin.sdk;

/**
 * Use this interface to receive callbacks when a user clicks an ad.
 */
public interface AdClickListener {
    /**
     * Fires when a user clicks an ad.
     *
     * @param ad The ad that was clicked.
     */
    public void adClicked(final AppLovinAd ad);
}
