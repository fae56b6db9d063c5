package re.mjsoftwa.rugger;

/**
 * Runnable that hides the distance, shows the kick HUD with its music, and resets the goals
 * display to 0.
 */
final class ShowKickHudTask implements Runnable {
    /**
     * This is the constructor's practice argument, passed unchanged to showKickHud.
     */
    final boolean flag;

    final UiThreadCallbacks host;

    ShowKickHudTask(UiThreadCallbacks host, boolean practice) {
        this.host = host;
        flag = practice;
    }

    public final void run() {
        host.game.setDistanceHudVisible(false);
        RugbyRunGame.showKickHud(host.game, flag);
        // The kick HUD always opens with the goals shown as 0/0.
        host.showGoals(0, 0);
    }
}
