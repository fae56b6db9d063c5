package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Same as the first-load listener but calls retryLoad; label is hidden and the spinner shown first.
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
        this.label.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.game.retryLoad();
    }
}
