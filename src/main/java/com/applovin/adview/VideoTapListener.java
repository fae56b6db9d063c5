/*
 * Handles taps on the video by flipping the controls view between visible and invisible with an
 * alpha animation. The target state is passed to ControlsFadeListener, which is attached to the
 * animation.
 */
package com.applovin.adview;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.applovin.events.SettingKeys;

/**
 * Fades the video controls in or out when the video is tapped.
 */
final class VideoTapListener implements View.OnClickListener {
    final AppLovinInterstitialActivity activity;

    VideoTapListener(AppLovinInterstitialActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {

        activity.sdkCore.logger.verbose("AppLovinInterstitialActivity", "Video view tapped!");
        // Runs only when VIDEO_TAP_ANIMATE is on and a controls view exists; a GONE controls view
        // is left alone.
        if ( (Boolean) activity.config.settings.get(SettingKeys.VIDEO_TAP_ANIMATE) && activity.controlsView != null && activity.controlsView.getVisibility() != View.GONE)
        {
            // INVISIBLE controls fade in from 0 to 1; VISIBLE ones fade out from 1 to 0.
            final boolean willBecomeVisible = activity.controlsView.getVisibility() == View.INVISIBLE;

            final Animation fadeAnimation =
                    new AlphaAnimation(willBecomeVisible ? 0.0f : 1.0f, willBecomeVisible ? 1.0f : 0.0f);
            // A fixed 750 ms, unlike the button reveals, which use the configured duration.
            fadeAnimation.setDuration(750);
            fadeAnimation.setAnimationListener(new ControlsFadeListener(this, willBecomeVisible));

            activity.controlsView.startAnimation(fadeAnimation);
        }
    }
}
