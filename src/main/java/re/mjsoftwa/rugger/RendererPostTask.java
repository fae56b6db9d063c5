/*
 * First stage of postAction: run from a Handler, it hands a RendererApplyTask carrying the prefs
 * name to the GL thread with queueEvent.
 */
package re.mjsoftwa.rugger;

final class RendererPostTask implements Runnable {
    final GameGLSurfaceView view;
    final String prefsName;

    RendererPostTask(GameGLSurfaceView view, String prefsName) {
        this.view = view;
        this.prefsName = prefsName;
    }

    public final void run() {
        this.view.queueEvent(new RendererApplyTask(this));
    }
}
