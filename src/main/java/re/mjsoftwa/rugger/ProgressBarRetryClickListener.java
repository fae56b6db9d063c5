package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Same as the first-load listener but calls retryLoad; label is hidden (8 = GONE) and the spinner
 * shown (0 = VISIBLE) first.
 */
final class ProgressBarRetryClickListener implements View.OnClickListener {
    final RugbyRunGame game;
    final TextView label;
    final ProgressBar progressBar;

    ProgressBarRetryClickListener(RugbyRunGame game, TextView label, ProgressBar progressBar) {
        this.game = game;
        this.label = label;
        this.progressBar = progressBar;
    }

    public final void onClick(View view) {
        this.label.setVisibility(8);
        this.progressBar.setVisibility(0);
        this.game.retryLoad();
    }
}
