/*
 * Task posted 300 ms after the first side press; clearing touched lets the next side press start a
 * new window.
 */
package re.mjsoftwa.rugger;

final class ResetTouchRunnable implements Runnable {
    final GameGLSurfaceView view;

    ResetTouchRunnable(GameGLSurfaceView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.touched = false;
    }
}
