/*
 * Resume button handler. It hides the pause layout, clears the pause and restarts audio. It then
 * calls delayInput before onResume, so the renderer is unpaused with startAt set one second ahead.
 */
package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.LinearLayout;

final class LayoutHideResumeListener implements View.OnClickListener {
    final RugbyRunGame game;
    final LinearLayout layout;

    LayoutHideResumeListener(RugbyRunGame game, LinearLayout layout) {
        this.game = game;
        this.layout = layout;
    }

    public final void onClick(View view) {
        this.layout.setVisibility(View.GONE);
        this.game.clearPaused();
        this.game.resumeAudio();
        this.game.glSurfaceView.delayInput();
        this.game.glSurfaceView.onResume();
    }
}
