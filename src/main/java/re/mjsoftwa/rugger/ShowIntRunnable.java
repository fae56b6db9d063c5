package re.mjsoftwa.rugger;

final class ShowIntRunnable implements Runnable {
    final int value;
    final UiThreadCallbacks callbacks;

    ShowIntRunnable(UiThreadCallbacks callbacks, int i) {
        this.callbacks = callbacks;
        this.value = i;
    }

    @Override
    public final void run() {
        // Hands the value to the game on the UI thread.
        this.callbacks.game.showGoldenBoots(this.value);
    }
}
