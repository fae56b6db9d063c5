package re.mjsoftwa.rugger;

/**
 * Runnable that shows the value followed by the suffix. A positive value shows the left icon and
 * zero or less shows the right one.
 */
final class UpdateScoreTask implements Runnable {
    final int value;

    final re.mjsoftwa.rugger.UiThreadCallbacks host;

    UpdateScoreTask(re.mjsoftwa.rugger.UiThreadCallbacks host2, int i) {
        host = host2;
        value = i;
    }

    public final void run() {
        host.scoreView.setText(value+host.scoreSuffix);
        if (value > 0) {
            // 0 is VISIBLE and 4 is INVISIBLE, which keeps the icon's space in the layout.
            host.leftImage.setVisibility(0);
            host.rightImage.setVisibility(4);
            return;
        }
        host.leftImage.setVisibility(4);
        host.rightImage.setVisibility(0);
    }
}
