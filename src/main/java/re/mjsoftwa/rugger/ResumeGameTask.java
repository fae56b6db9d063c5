package re.mjsoftwa.rugger;

/**
 * Runnable that turns the controls off, resumes the game with flag, and resets the progress
 * display to 0.
 */
final class ResumeGameTask implements Runnable {
    final boolean flag;

    final UiThreadCallbacks host;

    ResumeGameTask(UiThreadCallbacks host, boolean practice) {
        this.host = host;
        flag = practice;
    }

    public final void run() {
        host.game.setControlsEnabled(false);
        RugbyRunGame.resumeGame(host.game, flag);
        host.updateScore(0, 0);
    }
}
