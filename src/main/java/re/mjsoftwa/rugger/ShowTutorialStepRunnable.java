/*
 * UI-thread task that passes a tutorial step number to the game's showTutorialStep; the field
 * named lives holds that step.
 */
package re.mjsoftwa.rugger;

final class ShowTutorialStepRunnable implements Runnable {
    final int lives;
    final UiThreadCallbacks callbacks;

    ShowTutorialStepRunnable(UiThreadCallbacks callbacks, int step) {
        this.callbacks = callbacks;
        this.lives = step;
    }

    @Override
    public final void run() {
        this.callbacks.game.showTutorialStep(this.lives);
    }
}
