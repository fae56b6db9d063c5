/*
 * When playback completes, reports the end of the video to the activity and then closes the ad, so
 * the end notice goes out before the close.
 */
package com.applovin.adview;

import android.media.MediaPlayer;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final AppLovinInterstitialActivity activity;


    @Override
    public final void onCompletion(MediaPlayer unused) {
        activity.notifyVideoEnd();
        activity.closeAd();
    }

    VideoCompletionListener(AppLovinInterstitialActivity activity) {
        this.activity = activity;
    }
}
