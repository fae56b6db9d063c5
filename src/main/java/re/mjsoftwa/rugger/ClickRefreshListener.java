/*
 * Click handler that calls the game's refresh, with no checks of its own.
 */
package re.mjsoftwa.rugger;

import android.view.View;

final class ClickRefreshListener implements View.OnClickListener {
    final RugbyRunGame game;

    ClickRefreshListener(RugbyRunGame rugbyRunGame) {
        this.game = rugbyRunGame;
    }

    @Override
    public final void onClick(View view) {
        this.game.refresh();
    }
}
