package re.mjsoftwa.rugger;

/**
 * Runnable that always turns the game controls on.
 */
final class EnableControlsTask implements Runnable {
    final boolean enabled;

    final re.mjsoftwa.rugger.UiThreadCallbacks host;

    EnableControlsTask(re.mjsoftwa.rugger.UiThreadCallbacks host2) {
        host = host2;
        enabled = true;
    }

    public final void run() {
        host.game.setControlsEnabled(enabled);
    }
}
