/*
 * Holds a media player error's what and extra codes so they can be handled later. When run, it
 * logs them and has the activity show its close button.
 */
package com.applovin.adview;

final class MediaErrorRunnable implements Runnable {
    final MediaErrorListener owner;
    final int errorWhat;
    final int errorExtra;

    @Override
    public final void run() {
        // The activity is reached through the prepared listener that installed the error listener.
        owner.preparedListener.activity.logger.debug("AppLovinInterstitialActivity", "Media player error (" + errorWhat + "," + errorExtra + ") - showing close button.");
        owner.preparedListener.activity.showCloseButtonOnError();
    }

    MediaErrorRunnable(MediaErrorListener owner, int what, int extra) {
        this.owner = owner;
        errorWhat = what;
        errorExtra = extra;
    }
}
