package re.mjsoftwa.rugger;

import android.view.View;

/**
 * Runnable that shows the value followed by the suffix. A positive value shows the left icon and
 * zero or less shows the right one.
 */
final class UpdateScoreTask implements Runnable {
    final int value;

    final UiThreadCallbacks host;

    UpdateScoreTask(UiThreadCallbacks host, int value) {
        this.host = host;
        this.value = value;
    }

    public final void run() {
        host.scoreView.setText(value+host.scoreSuffix);
        if (value > 0) {
            // INVISIBLE keeps the icon's space in the layout.
            host.leftImage.setVisibility(View.VISIBLE);
            host.rightImage.setVisibility(View.INVISIBLE);
            return;
        }
        host.leftImage.setVisibility(View.INVISIBLE);
        host.rightImage.setVisibility(View.VISIBLE);
    }
}
