/*
 * Task posted 50 ms after a swipe starts to move. Setting ready lets the next move event finish
 * that swipe.
 */
package re.mjsoftwa.rugger;

final class ArmSwipeRunnable implements Runnable {
    final GameGLSurfaceView view;

    ArmSwipeRunnable(GameGLSurfaceView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.ready = true;
    }
}
