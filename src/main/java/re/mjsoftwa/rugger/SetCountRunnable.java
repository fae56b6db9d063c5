package re.mjsoftwa.rugger;

final class SetCountRunnable implements Runnable {
    final Integer count;
    final UiThreadCallbacks callbacks;

    SetCountRunnable(UiThreadCallbacks callbacks, Integer num) {
        this.callbacks = callbacks;
        this.count = num;
    }

    @Override
    public final void run() {
        // A null count hides the label
        if (this.count == null) {
            // 8 is GONE, so the label takes no layout space; 0 below is VISIBLE.
            this.callbacks.countView.setVisibility(8);
            return;
        }
        this.callbacks.countView.setVisibility(0);
        // Label and count are joined by one space, e.g. label then " 12".
        this.callbacks.countView.setText(this.callbacks.countLabel + " " + this.count);
    }
}
