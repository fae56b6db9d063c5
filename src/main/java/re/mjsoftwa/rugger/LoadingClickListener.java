/*
 * Click handler that swaps the text view for the progress bar and then asks the game to start
 * loading; the bar stays visible until other code hides it.
 */
package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

final class LoadingClickListener implements View.OnClickListener {
    final TextView textView;
    final ProgressBar progressBar;
    final RugbyRunGame game;

    LoadingClickListener(RugbyRunGame rugbyRunGame, TextView textView, ProgressBar progressBar) {
        this.game = rugbyRunGame;
        this.textView = textView;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(View view) {
        this.textView.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.game.startLoad();
    }
}
