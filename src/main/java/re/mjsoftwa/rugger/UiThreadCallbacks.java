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
    public final void showTimer(int c) {
        this.game.runOnUiThread(new SetTextRunnable(this, c));
    }

    @Override
    public final void setDifficulty(int n) {
        this.game.runOnUiThread(new ShowIntRunnable(this, n));
    }

    @Override
    public final void setKickTrail(GameStats trail, boolean kickUp) {
        this.game.runOnUiThread(new GameEndTask(this, trail, kickUp));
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
    public final void setSoundEnabled(boolean z) {
        this.game.runOnUiThread(new ResumeGameTask(this, z));
    }

    /**
     * Arguments are passed to the task in swapped order, i2 before i.
     */
    @Override
    public final void updateScore(int i, int i2) {
        this.game.runOnUiThread(new UpdateProgressTask(this, i2, i));
    }

    @Override
    public final void showMenu(int c) {
        this.game.runOnUiThread(new UpdateScoreTask(this, c));
    }

    @Override
    public final void hideKickPrompt() {
        // Each method maps to a task class whose name differs from the method; change them
        // together.
        this.game.runOnUiThread(new RestartGameTask(this));
    }

    @Override
    public final void setStatus(Integer num) {
        this.game.runOnUiThread(new SetCountRunnable(this, num));
    }

    @Override
    public final void setLives(int lives) {
        this.game.runOnUiThread(new ShowStateRunnable(this, lives));
    }

    @Override
    public final void showMessage(String str) {
        this.game.runOnUiThread(new ShowStringRunnable(this, str));
    }

    /**
     * Achievement unlocks and increments also go through the UI thread.
     */
    @Override
    public final void showMessageCount(String str, Integer num) {
        this.game.runOnUiThread(new AchievementRunnable(this, str, num));
    }

    @Override
    public final void pauseGame() {
        this.game.runOnUiThread(new ReportRunnable(this));
    }
}
