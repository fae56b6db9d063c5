package re.mjsoftwa.rugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A run, from the main menu of RugbyRunGame as Robolectric launches it. The test does the GL
 * thread's part (surface, frames as the clock moves) and its animations run on that clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "re.mjsoftwa.rugger")
public class GameRunTest {
    private static final String PREFS = "re.mjsoftwa.rugger";
    private ActivityController<RugbyRunGame> controller;
    private RugbyRunGame game;
    private RugbyRenderer renderer;

    private void launch(boolean instructions, int boots) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        ShadowChoreographer.setPaused(true);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, 0);
        Integer[] stats = RugbyRunGame.readStats(RuntimeEnvironment.getApplication(), PREFS);
        stats[1] = boots;
        prefs.edit().putString("stat20", RugbyRunGame.encodeIntArray(RuntimeEnvironment.getApplication(), stats, 534))
                .putBoolean("instructions_enabled", instructions).commit();
        controller = Robolectric.buildActivity(RugbyRunGame.class).setup();
        game = controller.get();
        renderer = game.glSurfaceView.renderer;
        Field random = RugbyRenderer.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(renderer, new Random(5));
        surface();
    }

    /** What the GL thread does when the surface is (re)made. */
    private void surface() {
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 1280, 720);
        frames(5);
    }

    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            renderer.onDrawFrame(null);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void framesUntil(BooleanSupplier done) {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            frames(1);
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean shown(int id) {
        return game.findViewById(id).isShown();
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private float[] find(int zone) {
        for (float y = 0.01f; y < 1f; y += 0.01f) {
            for (float x = 0.01f; x < 1f; x += 0.01f) {
                int hit = renderer.hitTestButton(x, y);
                renderer.clearButtonPresses();
                if (hit == zone) {
                    return new float[] { x, y };
                }
            }
        }
        throw new AssertionError("zone " + zone + " is not on the screen");
    }

    private void tap(int zone) {
        float[] at = find(zone);
        touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(MotionEvent.ACTION_UP, at[0], at[1]);
        frames(1);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x * game.screenWidth, y * game.screenHeight, 0);
        game.glSurfaceView.onTouchEvent(event);
        event.recycle();
    }

    /** A side press; twice in a row is a lob. */
    private void press(float x, int times) {
        for (int i = 0; i < times; i++) {
            touch(MotionEvent.ACTION_DOWN, x, 0.5f);
            touch(MotionEvent.ACTION_UP, x, 0.5f);
        }
    }

    /** From the main menu's start panel until the challenge banner has gone and play is on. */
    private void startRun() {
        tap(TouchZone.MODE_BUTTON);
        framesUntil(() -> !renderer.paused && !shown(R.id.challengeCon));
        frames(60);
    }

    private void runUntilTackled() {
        framesUntil(() -> shown(R.id.extraLifeCon));
    }

    private void runUntilOver() {
        runUntilTackled();
        framesUntil(() -> shown(R.id.scoreCon));
    }

    @Test
    public void runStartsAfterTheChallengeBannerWhenInstructionsAreOff() throws Exception {
        launch(false, 0);
        tap(TouchZone.MODE_BUTTON);
        assertTrue(shown(R.id.challengeCon));
        assertEquals(game.seasonState.getTitle(game), text(R.id.txt_challenge_title));
        assertFalse(shown(R.id.txt_instructions));
        assertTrue(renderer.paused);
        frames(100);
        assertTrue(renderer.paused);
        framesUntil(() -> !shown(R.id.challengeCon));
        assertFalse(renderer.paused);
        frames(100);
        assertTrue(renderer.stats.correct > 0);
        assertEquals(View.GONE, game.findViewById(R.id.scoreCon).getVisibility());
    }

    @Test
    public void instructionsOverlayTeachesTheRunThenReplaysOrStartsIt() throws Exception {
        launch(true, 0);
        tap(TouchZone.MODE_BUTTON);
        assertFalse(renderer.paused);
        assertTrue(shown(R.id.txt_instructions));
        assertFalse(shown(R.id.challengeCon));
        String[] steps = game.getResources().getStringArray(R.array.tutorial_steps);
        for (int round = 0; round < 2; round++) {
            framesUntil(() -> shown(R.id.txt_instructions) && text(R.id.txt_instructions).equals(steps[1]));
            press(0.25f, 1);
            framesUntil(() -> shown(R.id.txt_instructions) && text(R.id.txt_instructions).equals(steps[2]));
            press(0.75f, 1);
            framesUntil(() -> shown(R.id.txt_instructions) && text(R.id.txt_instructions).equals(steps[3]));
            frames(20);
            press(0.25f, 2);
            framesUntil(() -> shown(R.id.txt_instructions) && text(R.id.txt_instructions).equals(steps[4]));
            frames(20);
            press(0.75f, 2);
            framesUntil(() -> shown(R.id.instructionsCon));
            assertEquals(steps[5], text(R.id.txt_instructions));
            game.findViewById(round == 0 ? R.id.txt_instruction_replay : R.id.txt_instruction_start_game).performClick();
            frames(1);
            assertFalse(shown(R.id.instructionsCon));
        }
        assertTrue(renderer.paused);
        assertFalse(game.showInstructions);
        assertFalse(game.getSharedPreferences(PREFS, 0).getBoolean("instructions_enabled", true));
        assertTrue(shown(R.id.challengeCon));
    }
}
