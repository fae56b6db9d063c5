package re.mjsoftwa.rugger;

final class ReportRunnable implements Runnable {
    final UiThreadCallbacks callbacks;

    ReportRunnable(UiThreadCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        // Runs the game's report step on the UI thread.
        this.callbacks.game.onSurfaceReady();
    }
}
