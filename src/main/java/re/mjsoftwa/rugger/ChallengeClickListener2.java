/*
 * Handles a click in one of two ways, fixed when the listener is built. If completed is set, it
 * stops the text view's animation and passes the table place, league and index to
 * RugbyRunGame.showChallengeResult. Otherwise it hides mainCon, shows resultCon and plays the
 * game's shared showAnim on it.
 */
package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ChallengeClickListener2 implements View.OnClickListener {
    private LinearLayout mainCon;
    private LinearLayout resultCon;
    private TextView textView;
    private boolean completed;
    private League league;
    private int index;
    private int tablePlace;

    private RugbyRunGame game;
    ChallengeClickListener2(RugbyRunGame game, boolean completed,
                            TextView textView, int tablePlace, League league, int index,
                            LinearLayout mainCon, LinearLayout resultCon) {
        this.game=game;
        this.completed = completed;
        this.textView = textView;
        this.mainCon = mainCon;
        this.resultCon = resultCon;
        this.league = league;
        this.index = index;
        this.tablePlace = tablePlace;
    }

    public final void onClick(View view) {
        if(completed) {
            // The text view's running view animation is cleared before the result is shown.
            textView.clearAnimation();
            RugbyRunGame.showChallengeResult(game, tablePlace, league, index);
            return;
        } else {
            mainCon.setVisibility(View.GONE);
            resultCon.setVisibility(View.VISIBLE);
            resultCon.startAnimation(game.showAnim);
        }
    }
}
