package re.mjsoftwa.rugger;

final class SurfaceReadyRunnable implements Runnable {
    final UiThreadCallbacks callbacks;

    SurfaceReadyRunnable(UiThreadCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        // Tells the game on the UI thread that the surface is ready, so touches reach it.
        this.callbacks.game.onSurfaceReady();
    }
}
