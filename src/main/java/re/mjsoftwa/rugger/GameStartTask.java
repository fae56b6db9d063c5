/*
 * Starts a new run. It logs the start, clears the gameOver, stopped and roundOver flags, resets
 * the score and run state, and hides the score and user panels. If instructions are enabled it
 * shows them and stops there. Otherwise it shows the season title and one row per challenge,
 * striking through those no longer pending, then posts HideLayoutRunnable to hide the challenge
 * panel after 3000 ms.
 */
package re.mjsoftwa.rugger;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class GameStartTask implements Runnable {
    final UiThreadCallbacks host;

    GameStartTask(UiThreadCallbacks host) {
        this.host = host;
    }

    public final void run() {
        RugbyRunGame rugbyRunGame = host.game;
        ContentSelectionLogger.logSelectContent(rugbyRunGame.analytics, "ACTION", "Game Start");
        // Clearing gameOver lets the next GameEndTask run its final scoring branch again.
        rugbyRunGame.gameOver=false;
        rugbyRunGame.stopped=false;
        rugbyRunGame.roundOver = false;
        rugbyRunGame.onGameStart();
        rugbyRunGame.setScore(0, true);
        rugbyRunGame.resetRun();
        LinearLayout scoreCon = (LinearLayout)rugbyRunGame.findViewById(R.id.scoreCon);
        RelativeLayout userCon = (RelativeLayout)rugbyRunGame.findViewById(R.id.userCon);
        ((LinearParticleLayout)rugbyRunGame.findViewById(R.id.scoreBackground)).stopAll();
        // The hide animation plays only when the score panel is actually on screen.
        if (scoreCon.isShown()) {
            scoreCon.setVisibility(View.GONE);
            scoreCon.startAnimation(rugbyRunGame.hideAnim);
        }
        rugbyRunGame.onMenu = false;
        userCon.setVisibility(View.GONE);
        TextView tvInstructions = (TextView)rugbyRunGame.findViewById(R.id.txt_instructions);
        // Returns early, so a run that starts with instructions shows no season challenges and
        // keeps the distance HUD hidden.
        if (rugbyRunGame.showInstructions) {
            tvInstructions.setVisibility(View.VISIBLE);
            rugbyRunGame.setDistanceHudVisible(false);
            return;
        }
        tvInstructions.setVisibility(View.GONE);
        rugbyRunGame.setDistanceHudVisible(true);
        LinearLayout challengeCon = (LinearLayout)rugbyRunGame.findViewById(R.id.challengeCon);
        TextView challengeTitle = (TextView)rugbyRunGame.findViewById(R.id.txt_challenge_title);
        LinearLayout pauseCon = (LinearLayout)rugbyRunGame.findViewById(R.id.pause_btn_con);
        TextView levelUpView = (TextView)rugbyRunGame.findViewById(R.id.txt_level_up);
        TextView levelUpValue = (TextView)rugbyRunGame.findViewById(R.id.txt_level_up_value);
        TextView nextView = (TextView)rugbyRunGame.findViewById(R.id.txt_challenge_next);
        pauseCon.setVisibility(View.GONE);
        // There are three rows, so the loop below needs the season to hold at most three
        // challenges.
        StrikethroughTextView[] challengeViews = new StrikethroughTextView[]{
                (StrikethroughTextView)rugbyRunGame.findViewById(R.id.txt_challenge_1),
                (StrikethroughTextView)rugbyRunGame.findViewById(R.id.txt_challenge_2),
                (StrikethroughTextView)rugbyRunGame.findViewById(R.id.txt_challenge_3)
        };
        levelUpView.setVisibility(View.GONE);
        levelUpValue.setVisibility(View.GONE);
        nextView.setVisibility(View.GONE);
        challengeTitle.setText(rugbyRunGame.seasonState.getTitle(rugbyRunGame.appContext));
        challengeTitle.setVisibility(View.VISIBLE);
        // Puts the title back at its resting position in case an earlier animation left it offset.
        challengeTitle.setTranslationY(0.0f);
        challengeCon.setVisibility(View.VISIBLE);
        int c = 0;
        for (Challenge challenge : rugbyRunGame.seasonState.challenges) {
            challengeViews[c].setText(challenge.describe(rugbyRunGame.appContext, false));
            challengeViews[c].setVisibility(View.VISIBLE);
            if (!challenge.isPending()){
                challengeViews[c].setStrikethrough(true);
            } else {
                challengeViews[c].setStrikethrough(false);
            }
            c++;
        }

        challengeCon.startAnimation(rugbyRunGame.showAnim);
        // The no-argument Handler binds to the calling thread's Looper, so this task must run on a
        // thread that has one, such as the UI thread.
        new Handler().postDelayed(new HideLayoutRunnable(rugbyRunGame, challengeCon), 3000);
    }
}
