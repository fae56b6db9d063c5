/*
 * Robolectric tests that show an ad through an interstitial dialog, launch the activity the dialog
 * started, and check what the app's display and click listeners hear. JUnit makes a fresh instance
 * for each test, so the ad, the list of heard callbacks and the host start anew every time. Within
 * one test, launch() reuses the host. Time is moved forward on the paused main looper, so delayed
 * button changes and the video callbacks can be checked one step at a time.
 */
package com.applovin.adview;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.applovin.a.a.c;
import com.applovin.sdk.AdClickListener;
import com.applovin.sdk.AdDisplayListener;
import com.applovin.sdk.AppLovinAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialHelpersTest {

    /**
     * The one ad shown in every launch; the click listener compares against this exact instance to
     * tell it from another ad.
     */
    private final com.applovin.a.b.a ad = new com.applovin.a.b.a();
    /**
     * Listener callbacks in arrival order; tests compare the whole list, so an extra or reordered
     * callback fails them.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity host;
    private InterstitialAdDialog dialog;

    // Shows the ad through the dialog, whose listeners note what the app hears, and launches the
    // activity that the dialog started
    private AppLovinInterstitialActivity launch() {
        if (host == null) {
            host = Robolectric.buildActivity(Activity.class).setup().get();
        }
        // Kept in a field so a test can compare the dialog of one launch with the dialog of the
        // next.
        dialog = new c().a(null, host);
        dialog.setAdDisplayListener(new AdDisplayListener() {
            @Override
            public void adHidden(AppLovinAd shown) {
                heard.add("hidden");
            }

            @Override
            public void adDisplayed(AppLovinAd shown) {
                heard.add("displayed");
            }
        });
        dialog.setAdClickListener(new AdClickListener() {
            @Override
            public void adClicked(AppLovinAd clicked) {
                heard.add(clicked == ad ? "clicked" : "clicked another");
            }
        });
        // Showing the ad makes the host start an activity; the intent it started is taken from the
        // host's shadow and used to build and set up the activity under test.
        dialog.showAndRender(ad);
        return Robolectric.buildActivity(AppLovinInterstitialActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private void advance(int seconds) {
        // Runs every main-looper task that comes due within the given seconds, so delayed changes
        // are reached without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void adFromTheDialogRevealsSkipThenCloseAndCloses() {
        AppLovinInterstitialActivity activity = launch();
        assertSame(ad, activity.currentAd);
        assertEquals(asList("displayed"), heard);
        assertEquals(View.INVISIBLE, activity.skipButton.getVisibility());

        // After 2 s skip shows and close is still hidden; after 3 more, 5 s in all, close shows
        // and the skip button field is null.
        advance(2);
        assertEquals(View.VISIBLE, activity.skipButton.getVisibility());
        assertEquals(View.INVISIBLE, activity.closeButton.getVisibility());

        advance(3);
        assertEquals(View.VISIBLE, activity.closeButton.getVisibility());
        assertNull(activity.skipButton);

        ((View) activity.videoView.getParent()).performClick();
        // The click on the video's parent just before counts as a click on this ad, and closing
        // hides it, so the list ends displayed, clicked, hidden.
        activity.closeButton.performClick();
        assertEquals(asList("displayed", "clicked", "hidden"), heard);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyClosesTheAdSoTheNextAdGetsANewDialog() {
        AppLovinInterstitialActivity activity = launch();
        InterstitialAdDialog first = dialog;
        activity.onBackPressed();
        assertEquals(asList("displayed", "hidden"), heard);
        assertTrue(activity.isFinishing());

        launch();
        assertNotSame(first, dialog);
        assertEquals(asList("displayed", "hidden", "displayed"), heard);
    }

    @Test
    public void videoPreparedOnTheViewIsTimedAndStartedThenItsEndClosesTheAd() throws Exception {
        AppLovinInterstitialActivity activity = launch();
        // Registers 15999 ms of media with no preparation delay for this source before
        // setDataSource, because the shadow player needs information for the source it is given.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("ad.mp4"), new ShadowMediaPlayer.MediaInfo(15999, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("ad.mp4");
        player.prepare();
        ShadowVideoView video = shadowOf(activity.videoView);

        video.getOnPreparedListener().onPrepared(player);
        assertSame(player, activity.mediaPlayer.get());
        // 15999 ms is expected as 15, so the duration is kept in whole seconds with the remainder
        // dropped.
        assertEquals(15, activity.videoDuration);
        assertTrue(player.isPlaying());
        assertEquals(View.VISIBLE, activity.controlsView.getVisibility());

        video.getOnCompletionListener().onCompletion(player);
        assertEquals(asList("displayed", "hidden"), heard);
        assertTrue(activity.isFinishing());
    }
}
