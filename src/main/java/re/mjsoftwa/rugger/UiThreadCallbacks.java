/*
 * Receives game events and wraps each call's arguments in a small Runnable that holds a reference
 * back to this object, then hands that Runnable to the game's runOnUiThread. The tasks read the
 * views and label strings kept here, so each UI change runs on the main thread whichever thread
 * made the call. Android runs the task at once when the call is already on the UI thread and
 * queues it otherwise, so calls from one thread reach the UI in the order they were made.
 */
package re.mjsoftwa.rugger;

import android.widget.ImageView;
import android.widget.TextView;

// Forwards game callbacks to the UI thread.
final class UiThreadCallbacks implements GameController {
    final RugbyRunGame game;
    final TextView distanceView;
    final String distanceSuffix;
    final TextView windView;
    final String windSuffix;
    final TextView goalsView;
    final String goalsLabel;
    final ImageView leftImage;
    final ImageView rightImage;
    final TextView livesView;
    final String livesLabel;

    /**
     * The views and labels are fixed here and read later by the tasks; for example,
     * ShowDistanceRunnable reads distanceView and distanceSuffix, and ShowLivesRunnable reads
     * livesView and livesLabel.
     */
    UiThreadCallbacks(RugbyRunGame rugbyRunGame, TextView distanceView, String distanceSuffix, TextView windView, String windSuffix, TextView goalsView, String goalsLabel, ImageView leftImage, ImageView rightImage, TextView livesView, String livesLabel) {
        this.game = rugbyRunGame;
        this.distanceView = distanceView;
        this.distanceSuffix = distanceSuffix;
        this.windView = windView;
        this.windSuffix = windSuffix;
        this.goalsView = goalsView;
        this.goalsLabel = goalsLabel;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.livesView = livesView;
        this.livesLabel = livesLabel;
    }

    @Override
    public final void showDistance(int distance) {
        this.game.runOnUiThread(new ShowDistanceRunnable(this, distance));
    }

    @Override
    public final void showGoldenBoots(int boots) {
        this.game.runOnUiThread(new ShowGoldenBootsRunnable(this, boots));
    }

    @Override
    public final void endRun(GameStats stats, boolean extraLife) {
        this.game.runOnUiThread(new GameEndTask(this, stats, extraLife));
    }

    @Override
    public final void onRunStarted() {
        this.game.runOnUiThread(new GameStartTask(this));
    }

    @Override
    public final void showDistanceHud() {
        this.game.runOnUiThread(new ShowDistanceHudTask(this));
    }

    @Override
    public final void showKickHud(boolean practice) {
        this.game.runOnUiThread(new ShowKickHudTask(this, practice));
    }

    /**
     * Arguments are passed to the task in swapped order, current before total.
     */
    @Override
    public final void showGoals(int total, int current) {
        this.game.runOnUiThread(new ShowGoalsTask(this, current, total));
    }

    @Override
    public final void showWind(int wind) {
        this.game.runOnUiThread(new ShowWindTask(this, wind));
    }

    @Override
    public final void endKickRound() {
        this.game.runOnUiThread(new EndKickRoundTask(this));
    }

    /**
     * A null lives count passes through unchanged, and ShowLivesRunnable then hides the lives
     * label instead of showing a number.
     */
    @Override
    public final void showLives(Integer lives) {
        this.game.runOnUiThread(new ShowLivesRunnable(this, lives));
    }

    @Override
    public final void showTutorialStep(int step) {
        this.game.runOnUiThread(new ShowTutorialStepRunnable(this, step));
    }

    @Override
    public final void showMessage(String message) {
        this.game.runOnUiThread(new ShowStringRunnable(this, message));
    }

    @Override
    public final void reportAchievement(String achievementId, Integer steps) {
        // steps may be null, and AchievementRunnable then picks the call without a step count; the
        // report is dropped when the player is not signed in.
        this.game.runOnUiThread(new AchievementRunnable(this, achievementId, steps));
    }

    @Override
    public final void onSurfaceReady() {
        this.game.runOnUiThread(new SurfaceReadyRunnable(this));
    }
}
