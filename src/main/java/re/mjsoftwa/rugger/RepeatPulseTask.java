/*
 * Delayed pulse step: calls RugbyRunGame.pulseChallenge with the listener's game and index, but
 * only while the listener's layout is VISIBLE.
 */
package re.mjsoftwa.rugger;

import android.view.View;

final class RepeatPulseTask implements Runnable {
    final PulseAnimatorListener listener;

    RepeatPulseTask(PulseAnimatorListener pulseAnimatorListener) {
        listener = pulseAnimatorListener;
    }

    public final void run() {
        if(listener.layout.getVisibility()==View.VISIBLE) {
            RugbyRunGame.pulseChallenge(listener.game, listener.index);
        }
    }
}
