/*
 * Runnable that slides the layout away with the given translate animation and then removes it from
 * the layout.
 */
package re.mjsoftwa.rugger;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

final class HideAnimatedRunnable implements Runnable {
    final RelativeLayout layout;
    final TranslateAnimation animation;
    final RugbyRunGame game;

    HideAnimatedRunnable(RugbyRunGame rugbyRunGame, RelativeLayout relativeLayout, TranslateAnimation translateAnimation) {
        this.game = rugbyRunGame;
        this.layout = relativeLayout;
        this.animation = translateAnimation;
    }

    @Override
    public final void run() {
        // The animation starts before the visibility change, so the view still has a running
        // animation when it turns GONE and is drawn sliding out.
        this.layout.startAnimation(this.animation);
        this.layout.setVisibility(View.GONE);
    }
}
