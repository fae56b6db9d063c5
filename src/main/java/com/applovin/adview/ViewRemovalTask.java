/*
 * Tells the activity that one of its control buttons was removed, matching the button against the
 * current close and skip buttons with equals.
 */
package com.applovin.adview;

import com.applovin.internal.view.ControlButton;

final class ViewRemovalTask implements Runnable {
    final AppLovinInterstitialActivity activity;
    final ControlButton button;

    @Override
    public final void run() {
        // The close button is checked first; a button that matches neither is ignored.
        if (button.equals(activity.closeButton)) {
            activity.onCloseButtonRemoved();
        }
        else if (button.equals(activity.skipButton)) {
            activity.onSkipButtonRemoved();
        }
    }

    ViewRemovalTask(AppLovinInterstitialActivity activity, ControlButton button) {
        this.activity = activity;
        this.button = button;
    }
}
