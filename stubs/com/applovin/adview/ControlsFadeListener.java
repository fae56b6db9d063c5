// Stand-in for AppLovin's listener of the controls' fade: when it ends, the controls are left
// visible or invisible.
package com.applovin.adview;

import android.view.View;
import android.view.animation.Animation;

final class ControlsFadeListener implements Animation.AnimationListener {
    final VideoTapListener tapListener;
    final boolean willBecomeVisible;

    ControlsFadeListener(VideoTapListener tapListener, boolean willBecomeVisible) {
        this.tapListener = tapListener;
        this.willBecomeVisible = willBecomeVisible;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        tapListener.activity.controlsView.setVisibility(willBecomeVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
