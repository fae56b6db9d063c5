package re.mjsoftwa.rugger;

import android.view.View;

final class ShowLivesRunnable implements Runnable {
    /**
     * The count is boxed so that null can mean "hide". Any number, zero included, shows the label.
     */
    final Integer count;
    final UiThreadCallbacks callbacks;

    ShowLivesRunnable(UiThreadCallbacks callbacks, Integer count) {
        this.callbacks = callbacks;
        this.count = count;
    }

    @Override
    public final void run() {
        // A null count hides the label
        if (this.count == null) {
            // GONE, so the label takes no layout space.
            this.callbacks.livesView.setVisibility(View.GONE);
            return;
        }
        // The label is set VISIBLE again on each run, because an earlier null count may have
        // hidden it.
        this.callbacks.livesView.setVisibility(View.VISIBLE);
        // Label and count are joined by one space, e.g. label then " 12".
        this.callbacks.livesView.setText(this.callbacks.livesLabel + " " + this.count);
    }
}
