package re.mjsoftwa.rugger;

final class ReportRunnable implements Runnable {
    final UiThreadCallbacks callbacks;

    ReportRunnable(UiThreadCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        // Runs the game's report step on the UI thread.
        RugbyRunGame.access$3200(this.callbacks.game);
    }
}
