package com.applovin.adview;

import com.applovin.sdk.AdClickListener;
import com.applovin.sdk.AdDisplayListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.VideoPlaybackListener;

/**
 * Ad and listener hooks for an ad view.
 */
public interface AdViewCallbacks {
    /**
     * Hands an ad to the view.
     */
    public void onAdLoaded(final AppLovinAd ad);

    /**
     * Passes the listener that receives click notifications.
     */
    public void onAdClicked(final AdClickListener listener);

    /**
     * Passes the listener that receives display and hide notifications.
     */
    public void onAdDisplayed(final AdDisplayListener listener);

    /**
     * Called when the ad has finished, with no listener or ad passed.
     */
    public void onAdFinished();

    /**
     * Passes the listener that receives video playback notifications.
     */
    public void onVideoPlayback(final VideoPlaybackListener listener);
}
