package re.mjsoftwa.rugger;

/**
 * Runnable that hands the end of the kick round to RugbyRunGame.endKickRound.
 */
final class EndKickRoundTask implements Runnable {
    final UiThreadCallbacks host;

    EndKickRoundTask(UiThreadCallbacks host) {
        this.host = host;
    }

    /**
     * host.game is read when the task runs, not when it is created.
     */
    public final void run() {
        RugbyRunGame.endKickRound(host.game);
    }
}
