/*
 * Load button handler. It replaces the label with a progress spinner and only then calls
 * startLoad, so the spinner is already visible when loading begins.
 */
package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

final class ProgressBarClickListener implements View.OnClickListener {
    final RugbyRunGame game;
    final TextView label;
    final ProgressBar progressBar;

    ProgressBarClickListener(RugbyRunGame game, TextView label, ProgressBar progressBar) {
        this.game = game;
        this.label = label;
        this.progressBar = progressBar;
    }

    public final void onClick(View view) {
        this.label.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.game.startLoad();
    }
}
