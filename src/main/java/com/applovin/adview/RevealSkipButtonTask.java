/*
 * Reveals the skip button with a fade-in, plus its countdown when the activity has one. Failures
 * are only logged, unlike the close-button task, which dismisses the activity.
 */
package com.applovin.adview;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final class RevealSkipButtonTask implements Runnable {
    final AppLovinInterstitialActivity activity;

    @Override
    public final void run() {
        try
        {
            // Does nothing when skipping is disabled or there is no skip button.
            if ( !activity.skipDisabled && activity.skipButton != null )
            {
                // The button is prepared before it becomes visible, so it is shown in its final
                // state.
                activity.prepareSkipButton();
                activity.skipButton.setVisibility( View.VISIBLE );

                final Animation fadeInAnimation = new AlphaAnimation( 0.0f, 1.0f );
                // Uses the same configured duration as the close-button fade, running once from
                // transparent to opaque.
                fadeInAnimation.setDuration( activity.config.getDurationMillis() );
                fadeInAnimation.setRepeatCount( 0 );
                activity.skipButton.startAnimation( fadeInAnimation );

                if ( activity.hasCountdown() && activity.skipCountdownView != null )
                {
                    activity.skipCountdownView.setVisibility( View.VISIBLE );
                    activity.skipCountdownView.bringToFront();
                }
            }
        }
        catch ( Throwable th )
        {
            // The activity stays open; only the error is logged.
            activity.logger.error("AppLovinInterstitialActivity", "Unable to show skip button: " + th);
        }
    }

    RevealSkipButtonTask(AppLovinInterstitialActivity activity) {
        this.activity = activity;
    }
}
