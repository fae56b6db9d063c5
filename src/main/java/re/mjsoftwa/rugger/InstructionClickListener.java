/*
 * Handles taps on the instruction screen's start and replay buttons. Taps do nothing while the
 * surface view is null, and taps from any other view id are ignored.
 */
package re.mjsoftwa.rugger;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

final class InstructionClickListener implements View.OnClickListener {
    final TextView instructionView;
    final LinearLayout instructionLayout;
    final RugbyRunGame game;

    InstructionClickListener(RugbyRunGame rugbyRunGame, TextView instructionView, LinearLayout instructionLayout) {
        this.game = rugbyRunGame;
        this.instructionView = instructionView;
        this.instructionLayout = instructionLayout;
    }

    @Override
    public final void onClick(View view) {
        if (this.game.glSurfaceView != null) {
            switch (view.getId()) {
                // There is no break here, so after instructions are turned off and the setting is
                // saved, start game falls through to the replay steps below.
                case R.id.txt_instruction_start_game:
                    this.game.disableInstructions();
                    this.game.getSharedPreferences("re.mjsoftwa.rugger", Context.MODE_PRIVATE).edit().putBoolean("instructions_enabled", false).commit();
                case R.id.txt_instruction_replay:
                    this.instructionView.setVisibility(View.GONE);
                    this.instructionLayout.setVisibility(View.GONE);
                    // Both buttons end the same way: the instruction views are hidden and the
                    // surface view is reset.
                    this.game.glSurfaceView.resetView();
                    return;
                default:
                    return;
            }
        }
    }
}
