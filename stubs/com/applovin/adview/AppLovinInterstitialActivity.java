// Stand-in for AppLovin's interstitial ad activity: a plain activity with the views, state and
// steps that the com.applovin.adview helpers act on.
package com.applovin.adview;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.internal.events.AdImpl;
import com.applovin.internal.events.Logger;
import com.applovin.internal.events.SdkImpl;
import com.applovin.internal.events.SettingsHolder;
import com.applovin.internal.view.TouchAction;
import com.applovin.internal.view.VideoSurface;
import com.applovin.sdk.AdClickListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class AppLovinInterstitialActivity extends Activity {
    static final class Callbacks {
        AdClickListener clickListener;
    }

    final Callbacks callbacks = new Callbacks();
    SdkImpl sdkCore;
    Logger logger;
    SettingsHolder config;
    AdImpl currentAd;
    boolean displayHandled;
    boolean closeRevealed;
    boolean skipDisabled;
    boolean muted;
    boolean paused;
    TouchAction closeButton;
    TouchAction skipButton;
    View countdownView;
    View skipCountdownView;
    View controlsView;
    VideoSurface videoView;
    WeakReference mediaPlayer = new WeakReference(null);
    int videoDuration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkCore = (SdkImpl) AppLovinSdk.getInstance(this);
        logger = sdkCore.logger;
        config = new SettingsHolder(sdkCore);
        FrameLayout layout = new FrameLayout(this);
        videoView = new VideoSurface(this);
        videoView.setOnClickListener(new VideoTapListener(this));
        layout.addView(videoView);
        controlsView = new View(this);
        countdownView = new View(this);
        skipCountdownView = new View(this);
        closeButton = new TouchAction(this);
        closeButton.setOnClickListener(new CloseClickListener(this));
        skipButton = new TouchAction(this);
        for (View view : new View[] {controlsView, countdownView, skipCountdownView, closeButton, skipButton}) {
            view.setVisibility(View.INVISIBLE);
            layout.addView(view);
        }
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void onPause() {
        paused = true;
        pauseVideoIfRequired();
        super.onPause();
    }

    void handleAdDisplayed(AppLovinAd ad) {
        displayHandled = true;
    }

    void handleAdHidden(AppLovinAd ad) {
        dismiss();
    }

    void handleRequest(int requestCode, UUID adId) {
        logger.debug("AppLovinInterstitialActivity", "Request " + requestCode + " for ad " + adId);
    }

    void closeAd() {
        dismiss();
    }

    void dismiss() {
        finish();
    }

    void showCloseButtonOnError() {
        closeButton.setVisibility(View.VISIBLE);
        closeButton.bringToFront();
    }

    // The video gives way to the end screen
    void showEndScreen() {
        videoView.setVisibility(View.GONE);
        closeRevealed = true;
    }

    boolean hasCountdown() {
        return videoDuration > 0;
    }

    void prepareSkipButton() {
        skipButton.setOnClickListener(new CloseClickListener(this));
    }

    boolean isMuted() {
        return muted;
    }

    void setupVideoReadyState() {
        ((MediaPlayer) mediaPlayer.get()).start();
    }

    // The stand-in has no choice popup
    void showChoicePopupIfReady() {
    }

    void showAutoDismissViews() {
        controlsView.setVisibility(View.VISIBLE);
    }

    void pauseVideoIfRequired() {
        MediaPlayer player = (MediaPlayer) mediaPlayer.get();
        if (paused && player != null) {
            player.pause();
        }
    }

    void notifyVideoEnd() {
        logger.debug("AppLovinInterstitialActivity", "Video ended after " + videoDuration + " s");
    }

    void onCloseButtonRemoved() {
        closeButton = null;
    }

    void onSkipButtonRemoved() {
        skipButton = null;
    }
}
