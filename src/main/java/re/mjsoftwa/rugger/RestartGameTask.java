package re.mjsoftwa.rugger;

/**
 * Runnable that hands the restart to RugbyRunGame.restartGame.
 */
final class RestartGameTask implements Runnable {
    final UiThreadCallbacks host;

    RestartGameTask(UiThreadCallbacks host) {
        this.host = host;
    }

    public final void run() {
        RugbyRunGame.restartGame(host.game);
    }
}
