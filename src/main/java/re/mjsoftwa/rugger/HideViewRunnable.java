/*
 * Runnable that hides the text view as GONE and plays the game's shared slideOutAnimation on it.
 * Unlike HideLayoutRunnable, it does not check the pause state.
 */
package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.TextView;

final class HideViewRunnable implements Runnable {
    final TextView textView;
    final RugbyRunGame game;

    HideViewRunnable(RugbyRunGame rugbyRunGame, TextView textView) {
        this.game = rugbyRunGame;
        this.textView = textView;
    }

    @Override
    public final void run() {
        this.textView.setVisibility(View.GONE);
        this.textView.startAnimation(this.game.slideOutAnimation);
    }
}
