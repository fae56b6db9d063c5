/*
 * Runnable that does nothing while the game is paused. Otherwise it slides the layout out, unless
 * keepMenuVisible is set, and then calls delayInput on the surface view.
 */
package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.LinearLayout;

final class HideLayoutRunnable implements Runnable {
    final LinearLayout layout;
    final RugbyRunGame game;

    HideLayoutRunnable(RugbyRunGame rugbyRunGame, LinearLayout linearLayout) {
        this.game = rugbyRunGame;
        this.layout = linearLayout;
    }

    @Override
    public final void run() {
        if (!this.game.paused) {
            if (!this.game.keepMenuVisible) {
                // The layout is made GONE before the slide-out starts; the running animation still
                // draws it while it leaves.
                this.layout.setVisibility(View.GONE);
                this.layout.startAnimation(this.game.slideOutAnimation);
            }
            // glSurfaceView may be null here, so it is checked before resuming.
            if (this.game.glSurfaceView != null) {
                this.game.glSurfaceView.delayInput();
            }
        }
    }
}
