/*
 * Click handler that resets the game's surface view, and does nothing while the game holds no
 * surface view.
 */
package re.mjsoftwa.rugger;

import android.view.View;

final class ClickActionListener implements View.OnClickListener {
    final RugbyRunGame game;

    ClickActionListener(RugbyRunGame rugbyRunGame) {
        this.game = rugbyRunGame;
    }

    @Override
    public final void onClick(View view) {
        if (this.game.glSurfaceView != null) {
            this.game.glSurfaceView.resetView();
        }
    }
}
