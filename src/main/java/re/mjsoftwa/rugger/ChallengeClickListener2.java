package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Click on a challenge entry. A completed one stops its text animation and shows its result; any
 * other one swaps the main panel for the result panel.
 */
final class ChallengeClickListener2 implements android.view.View.OnClickListener {
    private LinearLayout mainCon;
    private LinearLayout resultCon;
    private TextView textView;
    private boolean completed;
    private League season;
    private int index;
    private int score;

    private re.mjsoftwa.rugger.RugbyRunGame game;
    ChallengeClickListener2(RugbyRunGame game, boolean completed,
                            TextView textView, int score, League season, int index,
                            LinearLayout mainCon, LinearLayout resultCon) {
        this.game=game;
        this.completed = completed;
        this.textView = textView;
        this.mainCon = mainCon;
        this.resultCon = resultCon;
        this.season = season;
        this.index = index;
        this.score = score;
    }

    public final void onClick(View view) {
        if(completed) {
            textView.clearAnimation();
            RugbyRunGame.showChallengeResult(game, score, season, index);
            return;
        } else {
            mainCon.setVisibility(View.GONE);
            resultCon.setVisibility(View.VISIBLE);
            resultCon.startAnimation(game.showAnim);
        }
    }
}
