/*
 * Tests passing and scoring in the renderer, with the GameController callbacks logged instead of
 * acted on. Setup seeds the renderer's random source, installs a logging proxy as listener, opens
 * the menu on a 1280 by 720 surface and draws one frame. Tests then start a run, press screen
 * sides and step frames, reading the players, the stats and the logged calls.
 */
package re.mjsoftwa.rugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Drives the renderer as the GL thread does (surface created and changed, then frames as time
 * passes) and gives it the input that GameGLSurfaceView gives it. The app package is instrumented
 * so that the renderer's wall clock is Robolectric's clock, which the frames advance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "re.mjsoftwa.rugger")
public class RugbyRendererTest {
    /**
     * Each entry is {method name, argument array} for one listener call, kept in call order.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private RugbyRenderer renderer;

    @Before
    public void openOnMenu() throws Exception {
        // The shaders are opened next to the context's class, as next to RugbyRunGame in the game.
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) { };
        renderer = new RugbyRenderer(context, "re.mjsoftwa.rugger");
        // A fixed seed makes the marked player and other random choices repeat on every run, which
        // the lane asserts depend on.
        Field random = RugbyRenderer.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(renderer, new Random(5));
        // The handler returns null for every method, so this works only while the renderer calls
        // GameController methods that return void or an object; unboxing null for a primitive
        // return would throw.
        renderer.listener = (GameController) Proxy.newProxyInstance(GameController.class.getClassLoader(),
                new Class<?>[] { GameController.class }, (proxy, method, args) -> {
                    calls.add(new Object[] { method.getName(), args });
                    return null;
                });
        renderer.pause();
        renderer.setAchievements(RugbyRunGame.decodeIntArray(context, null, 6, false), new TotalStats());
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 1280, 720);
        frames(1);
    }

    /**
     * Each frame first moves the clock 20 ms, so 40 frames are 800 ms of game time.
     */
    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            renderer.onDrawFrame(null);
        }
    }

    /**
     * Returns the arguments of the latest call with that name, failing with all recorded names if
     * there was none.
     */
    private Object[] last(String name) {
        Object[] found = null;
        for (Object[] call : calls) {
            if (call[0].equals(name)) {
                found = (Object[]) call[1];
            }
        }
        assertNotNull("no " + name + " in " + names(), found);
        return found;
    }

    private List<Object> names() {
        List<Object> names = new ArrayList<>();
        for (Object[] call : calls) {
            names.add(call[0]);
        }
        return names;
    }

    /** A tap on the menu's start panel. */
    private void startRun() {
        // Checking the zone first ties the test to the menu layout: it fails if the start panel no
        // longer covers this point.
        assertEquals(TouchZone.MODE_BUTTON, renderer.hitTestButton(0.5f, 0.6875f));
        renderer.startRun(false, false);
    }

    /** ACTION_DOWN on one side of the screen, as the GL view hands it on. */
    private void pressSide(float x) {
        int zone = renderer.hitTestButton(x, 0.5f);
        assertTrue(zone == TouchZone.LEFT_SIDE || zone == TouchZone.RIGHT_SIDE);
        renderer.pressSide(zone == TouchZone.LEFT_SIDE ? Alignment.LEFT : Alignment.RIGHT, false);
    }

    /**
     * Lets 800 ms pass for the ball to land, then returns the lane whose player caught most
     * recently, or -1 if no one has caught.
     */
    private int carrierLaneAfterPass() {
        frames(40);
        int lane = -1;
        for (int i = 0; i < renderer.players.length; i++) {
            if (renderer.players[i].catchTime > 0 && (lane < 0 || renderer.players[i].catchTime > renderer.players[lane].catchTime)) {
                lane = i;
            }
        }
        return lane;
    }

    @Test
    public void sidePressPassesTheBallOneLaneOver() {
        startRun();
        assertEquals(0, last("showGoldenBoots")[0]);

        // The carrier starts in lane 2; a left press sends the ball to lane 3, and a right press
        // brings it back to 2.
        pressSide(0.25f);
        // A second press while the ball is in the air is not a pass.
        pressSide(0.25f);
        assertEquals(3, carrierLaneAfterPass());
        pressSide(0.75f);
        assertEquals(2, carrierLaneAfterPass());
        // Two passes were made, so the ignored press must not add to skips.
        assertEquals(2, renderer.stats.skips);
    }

    @Test
    public void catchByTheMarkedPlayerEarnsABootAndMarksAnother() {
        startRun();
        int target = -1;
        for (int i = 0; i < renderer.players.length; i++) {
            if (renderer.players[i].scoringTarget) {
                target = i;
            }
        }
        // Passes one lane at a time from lane 2 toward the marked lane, pressing left when it lies
        // at a higher index; no boot may be earned before the ball reaches it.
        for (int lane = 2; lane != target; lane += target > lane ? 1 : -1) {
            assertEquals(0, renderer.stats.goldenBoots);
            pressSide(target > lane ? 0.25f : 0.75f);
            carrierLaneAfterPass();
        }

        assertEquals(1, renderer.stats.goldenBoots);
        assertEquals(1, last("showGoldenBoots")[0]);
        assertFalse(renderer.players[target].scoringTarget);
        // The caught target is unmarked, and exactly one player is marked in its place.
        int marked = 0;
        for (TeamPlayerSprite player : renderer.players) {
            marked += player.scoringTarget ? 1 : 0;
        }
        assertEquals(1, marked);
    }

    @Test
    public void distanceMarkerShowsItsHighestDigitFirst() {
        ScoreDisplay twenty = new ScoreDisplay(20, new Vec3(0, 0, 0));
        ScoreDisplay two = new ScoreDisplay(2, new Vec3(0, 0, 0));
        // Digit slot 1 must sit at the same x for 20 and for 2; the delta of 0 demands an exact
        // match.
        assertEquals(two.digits[1].anchor.x, twenty.digits[1].anchor.x, 0f);
    }
}
