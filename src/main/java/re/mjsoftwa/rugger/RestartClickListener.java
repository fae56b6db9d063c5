/*
 * Click handler that resets the game and then starts it, so each new game begins from a reset
 * state.
 */
package re.mjsoftwa.rugger;

import android.view.View;

final class RestartClickListener implements View.OnClickListener {
    final RugbyRunGame game;

    RestartClickListener(RugbyRunGame rugbyRunGame) {
        this.game = rugbyRunGame;
    }

    @Override
    public final void onClick(View view) {
        this.game.resetGame();
        this.game.startGame();
    }
}
