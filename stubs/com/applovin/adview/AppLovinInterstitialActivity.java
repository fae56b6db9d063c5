// Stand-in for AppLovin's interstitial ad activity: a plain activity with the views, state and
// steps that the com.applovin.adview helpers act on. It takes the ad that a dialog handed over
// under the id in its intent, reports display, click and hide to the dialog's listeners, and
// reveals the skip and close controls after the delays in the settings.
package com.applovin.adview;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.events.SettingKeys;
import com.applovin.internal.events.AdImpl;
import com.applovin.internal.events.Logger;
import com.applovin.internal.events.SdkImpl;
import com.applovin.internal.events.SettingsHolder;
import com.applovin.internal.view.ControlButton;
import com.applovin.internal.view.VideoSurface;
import com.applovin.sdk.AdClickListener;
import com.applovin.sdk.AdDisplayListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import re.mjsoftwa.rugger.R;

public class AppLovinInterstitialActivity extends Activity {
    // Intent extra: the id that the dialog handed its ad over under
    public static final String KEY_AD_ID = "com.applovin.interstitial.ad_id";
    static final int REQUEST_SHOW = 1;

    private static final Map<UUID, Request> requests = new ConcurrentHashMap<>();

    static final class Callbacks {
        AdClickListener clickListener;
    }

    // An ad handed over by a dialog, with the listeners it reports to
    static final class Request {
        final InterstitialAdDialog dialog;
        final AppLovinAd ad;
        final AdDisplayListener displayListener;
        final AdClickListener clickListener;

        Request(InterstitialAdDialog dialog, AppLovinAd ad, AdDisplayListener displayListener, AdClickListener clickListener) {
            this.dialog = dialog;
            this.ad = ad;
            this.displayListener = displayListener;
            this.clickListener = clickListener;
        }
    }

    final Callbacks callbacks = new Callbacks();
    final AdDisplayListener adDisplayListener = new AdVisibilityForwarder(this);
    final AdClickListener adClickListener = new AdClickForwarder(this);
    final Handler handler = new Handler();
    SdkImpl sdkCore;
    Logger logger;
    SettingsHolder config;
    UUID requestId;
    InterstitialAdDialog dialog;
    AdDisplayListener displayListener;
    AdImpl currentAd;
    boolean displayHandled;
    boolean closeRevealed;
    boolean skipDisabled;
    boolean muted;
    boolean paused;
    ControlButton closeButton;
    ControlButton skipButton;
    View countdownView;
    View skipCountdownView;
    View controlsView;
    VideoSurface videoView;
    WeakReference mediaPlayer = new WeakReference(null);
    int videoDuration;

    // Hands an ad over to the activity started with the returned id under KEY_AD_ID
    public static UUID handOff(InterstitialAdDialog dialog, AppLovinAd ad, AdDisplayListener displayListener,
                               AdClickListener clickListener) {
        UUID id = UUID.randomUUID();
        requests.put(id, new Request(dialog, ad, displayListener, clickListener));
        return id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkCore = (SdkImpl) AppLovinSdk.getInstance(this);
        logger = sdkCore.logger;
        config = new SettingsHolder(sdkCore);
        FrameLayout layout = new FrameLayout(this);
        // A tap on the ad once the video has given way is a click on the ad
        layout.setOnClickListener(new AdAreaClickListener(this));
        videoView = new VideoSurface(this);
        videoView.setOnClickListener(new VideoTapListener(this));
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setOnErrorListener(new VideoErrorListener(this));
        layout.addView(videoView);
        controlsView = new View(this);
        countdownView = new View(this);
        skipCountdownView = new View(this);
        for (View view : new View[] {controlsView, countdownView, skipCountdownView}) {
            view.setVisibility(View.INVISIBLE);
            layout.addView(view);
        }
        closeButton = addControl(layout, R.string.applovin_close, Color.DKGRAY, Gravity.TOP | Gravity.END);
        closeButton.setOnClickListener(new CloseClickListener(this));
        skipButton = addControl(layout, R.string.applovin_skip, Color.GRAY, Gravity.TOP | Gravity.START);
        setContentView(layout);
        requestId = UUID.fromString(getIntent().getStringExtra(KEY_AD_ID));
        handler.post(new AdIdRunnable(this, REQUEST_SHOW, requestId));
    }

    private ControlButton addControl(FrameLayout layout, int textId, int color, int gravity) {
        ControlButton control = new ControlButton(this);
        control.setText(textId);
        control.setTextColor(Color.WHITE);
        control.setBackgroundColor(color);
        control.setVisibility(View.INVISIBLE);
        layout.addView(control, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return control;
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

    // The back key closes the ad as Close does
    @Override
    public void onBackPressed() {
        closeAd();
    }

    void handleAdDisplayed(AppLovinAd ad) {
        displayHandled = true;
        if (displayListener != null) {
            displayListener.adDisplayed(ad);
        }
        handler.postDelayed(new RevealSkipButtonTask(this), (Long) config.settings.get(SettingKeys.SKIP_BUTTON_DELAY));
        handler.postDelayed(new RevealCloseButtonTask(this), (Long) config.settings.get(SettingKeys.CLOSE_BUTTON_DELAY));
    }

    void handleAdHidden(AppLovinAd ad) {
        if (displayListener != null) {
            displayListener.adHidden(ad);
        }
        dialog.dismiss();
        dismiss();
    }

    // Takes the ad that the dialog handed over and shows it
    void handleRequest(int requestCode, UUID adId) {
        logger.debug("AppLovinInterstitialActivity", "Request " + requestCode + " for ad " + adId);
        Request request = requests.get(adId);
        dialog = request.dialog;
        displayListener = request.displayListener;
        callbacks.clickListener = request.clickListener;
        adDisplayListener.adDisplayed(request.ad);
    }

    void closeAd() {
        adDisplayListener.adHidden(currentAd);
    }

    void dismiss() {
        requests.remove(requestId);
        finish();
    }

    void showCloseButtonOnError() {
        closeButton.setVisibility(View.VISIBLE);
        closeButton.bringToFront();
    }

    // The video gives way to the end screen, where there is nothing left to skip
    void showEndScreen() {
        videoView.setVisibility(View.GONE);
        closeRevealed = true;
        ((ViewGroup) skipButton.getParent()).removeView(skipButton);
        handler.post(new ViewRemovalTask(this, skipButton));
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
