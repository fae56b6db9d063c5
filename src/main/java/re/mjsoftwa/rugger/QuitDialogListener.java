/*
 * Dialog button handler that finishes the game activity, whichever button index it receives.
 */
package re.mjsoftwa.rugger;

import android.content.DialogInterface;

final class QuitDialogListener implements DialogInterface.OnClickListener {
    final RugbyRunGame game;

    QuitDialogListener(RugbyRunGame rugbyRunGame) {
        this.game = rugbyRunGame;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.game.finish();
    }
}
