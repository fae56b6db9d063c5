/*
 * Runs on the GL thread through queueEvent. It points the renderer at the new prefs name and
 * reloads unlocks and skins. Only after those steps does it copy the chosen player kits and ball
 * kit into the current run's stats.
 */
package re.mjsoftwa.rugger;

final class RendererApplyTask implements Runnable {
    final RendererPostTask postTask;

    RendererApplyTask(RendererPostTask postTask) {
        this.postTask = postTask;
    }

    public final void run() {
        RugbyRenderer renderer = this.postTask.view.renderer;
        renderer.prefsName = this.postTask.prefsName;
        renderer.reloadUnlocks();
        renderer.loadSkins(false);
        renderer.stats.playerKits = renderer.playerKits;
        renderer.stats.ballKit = renderer.selectedKit;
    }
}
