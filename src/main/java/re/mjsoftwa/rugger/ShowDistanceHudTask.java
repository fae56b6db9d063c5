/*
 * Runnable for the UI thread that, when run, passes its enabled flag to the game's distance HUD
 * setter; the constructor always sets that flag to true.
 */
package re.mjsoftwa.rugger;

/**
 * Runnable that always shows the distance HUD.
 */
final class ShowDistanceHudTask implements Runnable {
    final boolean enabled;

    final UiThreadCallbacks host;

    ShowDistanceHudTask(UiThreadCallbacks host) {
        this.host = host;
        enabled = true;
    }

    public final void run() {
        host.game.setDistanceHudVisible(enabled);
    }
}
