/*
 * UI-thread task that writes a distance into the distance label; for example, value 120 with
 * suffix " m" shows "120 m".
 */
package re.mjsoftwa.rugger;

final class ShowDistanceRunnable implements Runnable {
    final int value;
    final UiThreadCallbacks callbacks;

    ShowDistanceRunnable(UiThreadCallbacks callbacks, int value) {
        this.callbacks = callbacks;
        this.value = value;
    }

    @Override
    public final void run() {
        this.callbacks.distanceView.setText(this.value + this.callbacks.distanceSuffix);
    }
}
