package re.mjsoftwa.rugger;

/**
 * Runnable that always turns the game controls on.
 */
final class EnableControlsTask implements Runnable {
    final boolean enabled;

    final UiThreadCallbacks host;

    EnableControlsTask(UiThreadCallbacks host) {
        this.host = host;
        enabled = true;
    }

    public final void run() {
        host.game.setControlsEnabled(enabled);
    }
}
