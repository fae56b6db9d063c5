package re.mjsoftwa.rugger;

import android.widget.TextView;

/**
 * Marks the text view GONE and plays the slide-out on it.
 */
final class HideViewRunnable implements Runnable {
    final TextView textView;
    final RugbyRunGame game;

    HideViewRunnable(RugbyRunGame rugbyRunGame, TextView textView) {
        this.game = rugbyRunGame;
        this.textView = textView;
    }

    @Override
    public final void run() {
        this.textView.setVisibility(8);
        this.textView.startAnimation(this.game.slideOutAnimation);
    }
}
