/*
 * Runs on the UI thread and passes an achievement report to the game's API client, but only while
 * the player is signed in. A null step count picks the two-argument call; any other count is
 * unboxed and sent through the three-argument call.
 */
package re.mjsoftwa.rugger;

import com.google.android.gms.games.e_2;

final class AchievementRunnable implements Runnable {
    final String achievementId;
    final Integer steps;
    final UiThreadCallbacks callbacks;

    AchievementRunnable(UiThreadCallbacks callbacks, String achievementId, Integer steps) {
        this.callbacks = callbacks;
        this.achievementId = achievementId;
        this.steps = steps;
    }

    @Override
    public final void run() {
        RugbyRunGame rugbyRunGame = this.callbacks.game;
        String id = this.achievementId;
        Integer stepCount = this.steps;
        if (rugbyRunGame.isSignedIn()) {
            if (stepCount == null) {
                e_2.g.a(rugbyRunGame.apiClient, id);
            } else {
                e_2.g.a(rugbyRunGame.apiClient, id, stepCount.intValue());
            }
        }
    }
}
