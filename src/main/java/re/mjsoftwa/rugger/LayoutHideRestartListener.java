package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Restart button: hides the overlay, then restarts from game 0, resumes the GL view and resets the
 * surface's view if one exists.
 */
final class LayoutHideRestartListener implements View.OnClickListener {
    final RugbyRunGame game;
    final LinearLayout layout;

    LayoutHideRestartListener(RugbyRunGame game, LinearLayout layout) {
        this.game = game;
        this.layout = layout;
    }

    public final void onClick(View view) {
        this.layout.setVisibility(View.GONE);
        this.game.clearPaused();
        this.game.resumeAudio();
        this.game.abandonRun();
        this.game.startGame(0);
        this.game.glSurfaceView.onResume();
        // glSurfaceView may be null before a surface is created, so the reset is skipped then.
        if(this.game.glSurfaceView != null) {
            this.game.glSurfaceView.resetView();
        }
    }
}
