package com.applovin.adview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class InterstitialHelpersTest {

    private final AppLovinInterstitialActivity activity =
            Robolectric.buildActivity(AppLovinInterstitialActivity.class).setup().get();

    @Test
    public void revealCloseShowsEndScreenAndCloseButton() {
        new RevealCloseButtonTask(activity).run();

        assertEquals(View.VISIBLE, activity.closeButton.getVisibility());
        assertEquals(View.GONE, activity.videoView.getVisibility());
        assertTrue(activity.closeRevealed);
    }

    @Test
    public void revealSkipShowsSkipButtonUnlessDisabled() {
        activity.skipDisabled = true;
        new RevealSkipButtonTask(activity).run();
        assertEquals(View.INVISIBLE, activity.skipButton.getVisibility());

        activity.skipDisabled = false;
        new RevealSkipButtonTask(activity).run();
        assertEquals(View.VISIBLE, activity.skipButton.getVisibility());
    }

    @Test
    public void preparedVideoIsTimedAndStartedThenCompletionClosesAd() throws Exception {
        DataSource source = DataSource.toDataSource("ad.mp4");
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(15999, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("ad.mp4");
        player.prepare();

        new VideoPreparedListener(activity).onPrepared(player);

        assertSame(player, activity.mediaPlayer.get());
        assertEquals(15, activity.videoDuration);
        assertTrue(player.isPlaying());
        assertEquals(View.VISIBLE, activity.controlsView.getVisibility());

        new VideoCompletionListener(activity).onCompletion(player);
        assertTrue(activity.isFinishing());
    }
}
