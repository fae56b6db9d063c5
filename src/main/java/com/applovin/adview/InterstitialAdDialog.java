package com.applovin.adview;

import com.applovin.sdk.AdClickListener;
import com.applovin.sdk.AdDisplayListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.VideoPlaybackListener;

/**
 * An interstitial ad's dialog: its listeners, showing an ad and closing.
 */
public interface InterstitialAdDialog {
    /**
     * Hands an ad to the view.
     */
    public void showAndRender(final AppLovinAd ad);

    /**
     * Passes the listener that receives click notifications.
     */
    public void setAdClickListener(final AdClickListener listener);

    /**
     * Passes the listener that receives display and hide notifications.
     */
    public void setAdDisplayListener(final AdDisplayListener listener);

    /**
     * Closes the dialog.
     */
    public void dismiss();

    /**
     * Passes the listener that receives video playback notifications.
     */
    public void setAdVideoPlaybackListener(final VideoPlaybackListener listener);
}
