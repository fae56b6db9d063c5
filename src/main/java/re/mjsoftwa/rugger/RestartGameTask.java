package re.mjsoftwa.rugger;

/**
 * Runnable that hands the restart to RugbyRunGame.restartGame.
 */
final class RestartGameTask implements Runnable {
    final re.mjsoftwa.rugger.UiThreadCallbacks host;

    RestartGameTask(re.mjsoftwa.rugger.UiThreadCallbacks host2) {
        host = host2;
    }

    public final void run() {
        re.mjsoftwa.rugger.RugbyRunGame.restartGame(host.game);
    }
}
