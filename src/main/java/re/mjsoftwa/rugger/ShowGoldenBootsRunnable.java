/*
 * UI-thread task that passes a captured golden boots count to the game's showGoldenBoots.
 */
package re.mjsoftwa.rugger;

final class ShowGoldenBootsRunnable implements Runnable {
    final int value;
    final UiThreadCallbacks callbacks;

    ShowGoldenBootsRunnable(UiThreadCallbacks callbacks, int value) {
        this.callbacks = callbacks;
        this.value = value;
    }

    @Override
    public final void run() {
        this.callbacks.game.showGoldenBoots(this.value);
    }
}
