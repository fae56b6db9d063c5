package re.mjsoftwa.rugger;

final class ShowStringRunnable implements Runnable {
    final String text;
    final UiThreadCallbacks callbacks;

    ShowStringRunnable(UiThreadCallbacks callbacks, String str) {
        this.callbacks = callbacks;
        this.text = str;
    }

    @Override
    public final void run() {
        // Delivers the text to the game on the UI thread.
        this.callbacks.game.showMessage(this.text);
    }
}
