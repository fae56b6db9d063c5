// Stand-in for AppLovin's media player error listener: it runs MediaErrorRunnable on the UI
// thread.
package com.applovin.adview;

import android.media.MediaPlayer;

final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    final VideoPreparedListener preparedListener;

    MediaErrorListener(VideoPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        preparedListener.activity.runOnUiThread(new MediaErrorRunnable(this, what, extra));
        return true;
    }
}
