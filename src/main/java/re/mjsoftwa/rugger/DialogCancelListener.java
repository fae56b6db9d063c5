/*
 * Passes a dialog's cancel event, whether from a back press or a call to cancel(), to the game's
 * onDialogCancelled.
 */
package re.mjsoftwa.rugger;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final RugbyRunGame game;

    DialogCancelListener(RugbyRunGame rugbyRunGame) {
        this.game = rugbyRunGame;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.game.onDialogCancelled();
    }
}
