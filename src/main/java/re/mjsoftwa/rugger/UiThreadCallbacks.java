package re.mjsoftwa.rugger;

import android.widget.ImageView;
import android.widget.TextView;

// Forwards game callbacks to the UI thread.
final class UiThreadCallbacks implements GameController {
    final RugbyRunGame game;
    final TextView stageView;
    final String stageSuffix;
    final TextView scoreView;
    final String scoreSuffix;
    final TextView messageView;
    final String messageText;
    final ImageView leftImage;
    final ImageView rightImage;
    final TextView countView;
    final String countLabel;

    UiThreadCallbacks(RugbyRunGame rugbyRunGame, TextView stageView, String stageSuffix, TextView scoreView, String scoreSuffix, TextView messageView, String messageText, ImageView leftImage, ImageView rightImage, TextView countView, String countLabel) {
        this.game = rugbyRunGame;
        this.stageView = stageView;
        this.stageSuffix = stageSuffix;
        this.scoreView = scoreView;
        this.scoreSuffix = scoreSuffix;
        this.messageView = messageView;
        this.messageText = messageText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.countView = countView;
        this.countLabel = countLabel;
    }

    /**
     * Every callback only posts a task, so the game engine may call these from any thread; view
     * work happens later on the UI thread.
     */
    @Override
    public final void showTimer(int distance) {
        this.game.runOnUiThread(new SetTextRunnable(this, distance));
    }

    @Override
    public final void setDifficulty(int boots) {
        this.game.runOnUiThread(new ShowIntRunnable(this, boots));
    }

    @Override
    public final void setKickTrail(GameStats stats, boolean extraLife) {
        this.game.runOnUiThread(new GameEndTask(this, stats, extraLife));
    }

    @Override
    public final void hideAll() {
        this.game.runOnUiThread(new GameStartTask(this));
    }

    @Override
    public final void showGameOver() {
        this.game.runOnUiThread(new EnableControlsTask(this));
    }

    @Override
    public final void setSoundEnabled(boolean practice) {
        this.game.runOnUiThread(new ResumeGameTask(this, practice));
    }

    /**
     * Arguments are passed to the task in swapped order, current before total.
     */
    @Override
    public final void updateScore(int total, int current) {
        this.game.runOnUiThread(new UpdateProgressTask(this, current, total));
    }

    @Override
    public final void showMenu(int wind) {
        this.game.runOnUiThread(new UpdateScoreTask(this, wind));
    }

    @Override
    public final void hideKickPrompt() {
        // Each method maps to a task class whose name differs from the method; change them
        // together.
        this.game.runOnUiThread(new RestartGameTask(this));
    }

    @Override
    public final void setStatus(Integer lives) {
        this.game.runOnUiThread(new SetCountRunnable(this, lives));
    }

    @Override
    public final void setLives(int step) {
        this.game.runOnUiThread(new ShowStateRunnable(this, step));
    }

    @Override
    public final void showMessage(String message) {
        this.game.runOnUiThread(new ShowStringRunnable(this, message));
    }

    /**
     * Achievement unlocks and increments also go through the UI thread.
     */
    @Override
    public final void showMessageCount(String achievementId, Integer steps) {
        this.game.runOnUiThread(new AchievementRunnable(this, achievementId, steps));
    }

    @Override
    public final void pauseGame() {
        this.game.runOnUiThread(new ReportRunnable(this));
    }
}
