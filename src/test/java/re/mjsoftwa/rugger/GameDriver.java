package re.mjsoftwa.rugger;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Drives RugbyRunGame as Robolectric launches it. Robolectric runs no GL thread, so the driver does
 * its part: it makes the surface while the GL view is resumed, draws frames as the clock moves and
 * sends touches through the GL view.
 */
abstract class GameDriver {
    ActivityController<RugbyRunGame> controller;
    RugbyRunGame game;
    RugbyRenderer renderer;

    void launch() throws Exception {
        launch(Robolectric.buildActivity(RugbyRunGame.class));
    }

    /** Launches the game with its renderer's randomness seeded, so a run goes the same way each time. */
    void launch(ActivityController<RugbyRunGame> built) throws Exception {
        controller = built;
        game = controller.setup().get();
        renderer = game.glSurfaceView.renderer;
        // The field is private and is read through reflection; seed 5 makes every run go the same
        // way.
        Field random = RugbyRenderer.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(renderer, new Random(5));
        surface();
    }

    /** What the GL thread does when the surface is (re)made: nothing while its view is paused. */
    void surface() {
        if (!ShadowGLThread.resumed) {
            return;
        }
        renderer.onSurfaceCreated(null, null);
        // Every test draws on a 1280 by 720 surface.
        renderer.onSurfaceChanged(null, 1280, 720);
        frames(5);
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Each frame moves the clock 20 ms before drawing, then runs the main-thread work that
            // the frame posted.
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            renderer.onDrawFrame(null);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    void framesUntil(BooleanSupplier done) {
        // Stops after at most 3000 frames, which is 60 seconds of clock, and then fails if done is
        // still false.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            frames(1);
        }
        assertTrue(done.getAsBoolean());
    }

    boolean shown(int id) {
        return game.findViewById(id).isShown();
    }

    String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    void click(int id) {
        game.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Where the renderer's button for zone is on the screen. */
    float[] find(int zone) {
        // Scans a grid with steps of 0.01 across the screen, row by row, and returns the first
        // point that hits the zone.
        for (float y = 0.01f; y < 1f; y += 0.01f) {
            for (float x = 0.01f; x < 1f; x += 0.01f) {
                int hit = renderer.hitTestButton(x, y);
                // Clears the button press after every hit test, so the scan itself leaves no
                // button pressed.
                renderer.clearButtonPresses();
                if (hit == zone) {
                    return new float[] { x, y };
                }
            }
        }
        throw new AssertionError("zone " + zone + " is not on the screen");
    }

    void tap(int zone) {
        tapAt(find(zone));
    }

    void tapAt(float[] at) {
        touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(MotionEvent.ACTION_UP, at[0], at[1]);
        // One frame lets the renderer act on the touch.
        frames(1);
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The fractions are scaled by the screen size into pixels.
        MotionEvent event = MotionEvent.obtain(now, now, action, x * game.screenWidth, y * game.screenHeight, 0);
        game.glSurfaceView.onTouchEvent(event);
        event.recycle();
    }

    void back() {
        // Both the down and the up events are needed for the back key to count as a press.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
