/*
 * Dialog button handler that resumes the game by calling unPause with a null argument, whichever
 * button it receives.
 */
package re.mjsoftwa.rugger;

import android.content.DialogInterface;

final class UnpauseDialogListener implements DialogInterface.OnClickListener {
    final RugbyRunGame game;

    UnpauseDialogListener(RugbyRunGame rugbyRunGame) {
        this.game = rugbyRunGame;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.game.unPause(null);
    }
}
