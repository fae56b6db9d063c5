package re.mjsoftwa.rugger;

/**
 * Runnable that turns the controls off, resumes the game with flag, and resets the progress
 * display to 0.
 */
final class ResumeGameTask implements Runnable {
    final boolean flag;

    final re.mjsoftwa.rugger.UiThreadCallbacks host;

    ResumeGameTask(re.mjsoftwa.rugger.UiThreadCallbacks host2, boolean z) {
        host = host2;
        flag = z;
    }

    public final void run() {
        host.game.setControlsEnabled(false);
        re.mjsoftwa.rugger.RugbyRunGame.resumeGame(host.game, flag);
        host.updateScore(0, 0);
    }
}
