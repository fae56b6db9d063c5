/*
 * Finishes video setup once the media player is prepared. It stores the player weakly, applies
 * mute, records the duration, sizes the surface to the video and attaches the display and an error
 * listener. Then it drives the activity's ready-state steps in a fixed order.
 */
package com.applovin.adview;

import android.media.MediaPlayer;

import com.applovin.internal.view.VideoSurface;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final AppLovinInterstitialActivity activity;

    @Override
    public final void onPrepared(final MediaPlayer player) {
        // A WeakReference lets the activity reach the player without keeping it alive.
        activity.mediaPlayer = new WeakReference(player);

        // Volume is 0 when muted and otherwise 1, full volume, on both channels.
        final int volume = activity.isMuted() ? 0 : 1;

        // Mute or enable on start
        player.setVolume(volume, volume);

        final int videoWidth = player.getVideoWidth();
        final int videoHeight = player.getVideoHeight();
        // Milliseconds are truncated to whole seconds, so 15999 ms is stored as 15.
        activity.videoDuration = (int)TimeUnit.MILLISECONDS.toSeconds(player.getDuration());
        final VideoSurface surface = activity.videoView;
        surface.videoWidth = videoWidth;
        surface.videoHeight = videoHeight;
        try {
            // Resizing is best effort; if it fails, playback continues on the current surface
            // size.
            surface.getHolder().setFixedSize(videoWidth, videoHeight);
            surface.requestLayout();
            surface.invalidate();
        } catch (Exception e) {
            // Resizing the surface is best effort
        }
        // The display is attached only after the surface has been sized to the video.
        player.setDisplay(activity.videoView.getHolder());
        // Errors after prepare go through this listener, which is how MediaErrorRunnable reaches
        // the activity.
        player.setOnErrorListener(new MediaErrorListener(this));

        // Ready-state steps run only after the player is fully wired; pausing comes last, after
        // the popup and auto-dismiss views are set up.
        activity.setupVideoReadyState();
        activity.showChoicePopupIfReady();
        activity.showAutoDismissViews();
        activity.pauseVideoIfRequired();
    }

    VideoPreparedListener(AppLovinInterstitialActivity activity) {
        this.activity = activity;
    }
}
