/*
 * UI-thread task that hands a captured message string to the game's showMessage.
 */
package re.mjsoftwa.rugger;

final class ShowStringRunnable implements Runnable {
    final String text;
    final UiThreadCallbacks callbacks;

    ShowStringRunnable(UiThreadCallbacks callbacks, String text) {
        this.callbacks = callbacks;
        this.text = text;
    }

    @Override
    public final void run() {
        this.callbacks.game.showMessage(this.text);
    }
}
