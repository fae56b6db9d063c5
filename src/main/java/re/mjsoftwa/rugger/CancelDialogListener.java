/*
 * Dialog button handler that cancels its own dialog, so any cancel listener set on that dialog
 * runs as if the user backed out.
 */
package re.mjsoftwa.rugger;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    final RugbyRunGame game;

    CancelDialogListener(RugbyRunGame rugbyRunGame) {
        this.game = rugbyRunGame;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
