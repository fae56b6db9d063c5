/*
 * Holds a video view error's what and extra codes; when run, it logs them and has the activity
 * show its close button.
 */
package com.applovin.adview;

final class VideoErrorRunnable implements Runnable {
    final VideoErrorListener owner;
    final int errorWhat;
    final int errorExtra;

    @Override
    public final void run() {
        // Reaches the activity directly through its owner listener.
        owner.activity.logger.debug("AppLovinInterstitialActivity", "Video view error (" + errorWhat + "," + errorExtra + ") - showing close button.");
        owner.activity.showCloseButtonOnError();
    }

    VideoErrorRunnable(VideoErrorListener owner, int what, int extra) {
        this.owner = owner;
        this.errorWhat = what;
        this.errorExtra = extra;
    }
}
