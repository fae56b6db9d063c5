package re.mjsoftwa.rugger;

import android.view.View;

/**
 * Runnable that shows the wind followed by its suffix. A positive wind shows the left icon and
 * zero or less shows the right one.
 */
final class ShowWindTask implements Runnable {
    final int value;

    final UiThreadCallbacks host;

    ShowWindTask(UiThreadCallbacks host, int value) {
        this.host = host;
        this.value = value;
    }

    public final void run() {
        // For example, 5 shows "5" followed by the suffix. A negative wind keeps its minus sign.
        host.windView.setText(value+host.windSuffix);
        if (value > 0) {
            // INVISIBLE keeps the icon's space in the layout.
            host.leftImage.setVisibility(View.VISIBLE);
            host.rightImage.setVisibility(View.INVISIBLE);
            return;
        }
        // Zero wind also ends up here, so calm air shows the right icon.
        host.leftImage.setVisibility(View.INVISIBLE);
        host.rightImage.setVisibility(View.VISIBLE);
    }
}
