// Stand-in for AppLovin's video view error listener: it runs VideoErrorRunnable on the UI thread.
package com.applovin.adview;

import android.media.MediaPlayer;

final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    final AppLovinInterstitialActivity activity;

    VideoErrorListener(AppLovinInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        activity.runOnUiThread(new VideoErrorRunnable(this, what, extra));
        return true;
    }
}
