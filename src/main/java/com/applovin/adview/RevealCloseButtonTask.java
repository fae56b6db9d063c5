/*
 * Reveals the interstitial's close button, and the first time it does so also brings up the end
 * screen, the countdown and a fade-in animation. Any failure along the way dismisses the activity.
 */
package com.applovin.adview;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final class RevealCloseButtonTask implements Runnable {
    final AppLovinInterstitialActivity activity;

    @Override
    public final void run() {
        try {
            // Once the close button has been revealed, later runs only make it visible, with no
            // end screen, countdown or animation.
            if (activity.closeRevealed){
                activity.closeButton.setVisibility( View.VISIBLE );
            } else {
                // The end screen is shown first, so the countdown and close button brought to the
                // front afterwards are drawn above it.
                activity.showEndScreen();
                if ( activity.hasCountdown() && activity.countdownView != null )
                {
                    activity.countdownView.setVisibility( View.VISIBLE );
                    activity.countdownView.bringToFront();
                }

                activity.closeButton.setVisibility( View.VISIBLE );
                activity.closeButton.bringToFront();

                // Fades from fully transparent to opaque over the configured duration and plays
                // once.
                final Animation fadeInAnimation = new AlphaAnimation( 0.0f, 1.0f );
                fadeInAnimation.setDuration( activity.config.getDurationMillis() );
                fadeInAnimation.setRepeatCount( 0 );
                activity.closeButton.startAnimation( fadeInAnimation );
            }
        }
        catch ( Throwable th )
        {
            // Any Throwable while revealing ends the ad instead of leaving it on screen.
            activity.dismiss();
        }
    }

    RevealCloseButtonTask(AppLovinInterstitialActivity activity) {
        this.activity = activity;
    }
}
