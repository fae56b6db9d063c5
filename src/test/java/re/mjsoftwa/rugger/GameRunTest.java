/*
 * Tests a run of RugbyRunGame from its main menu, each through GameDriver: launch(boolean, int)
 * seeds the stored stats and the instructions flag before the activity is set up, then a test taps
 * renderer zones, clicks views and steps frames, and checks views, renderer fields and stored
 * preferences. startRun, runUntilTackled and runUntilOver chain the phases of a run, so a test
 * calls them in that order. After anything that resumes the game, such as a resume button or a
 * resumed controller, a test calls surface(), because the driver redoes the GL thread's surface
 * work only while the GL view is resumed.
 */
package re.mjsoftwa.rugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * A run, from the main menu of RugbyRunGame as Robolectric launches it, driven by GameDriver; its
 * animations run on the driver's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "re.mjsoftwa.rugger")
public class GameRunTest extends GameDriver {
    /**
     * Name of the preferences file the game reads; the tests also expect it as the extra passed to
     * PurchaseBoots and AddTeamName.
     */
    private static final String PREFS = "re.mjsoftwa.rugger";

    /**
     * Each track reports a length of 3600000 ms, so music does not end during a run; the paused
     * choreographer makes view animations advance only as the driver moves the clock.
     */
    private void launch(boolean instructions, int boots) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        ShadowChoreographer.setPaused(true);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, 0);
        // Only entry 1 of the stored stats is replaced: the thousand-boot extra-life test launches
        // with 1500 and expects 500 stored after spending 1000, so this entry holds the stored
        // boots.
        Integer[] stats = RugbyRunGame.readStats(RuntimeEnvironment.getApplication(), PREFS);
        stats[1] = boots;
        // commit writes synchronously, so the stats and the instructions flag are in place before
        // setup reads them.
        prefs.edit().putString("stat20", RugbyRunGame.encodeIntArray(RuntimeEnvironment.getApplication(), stats, 534))
                .putBoolean("instructions_enabled", instructions).commit();
        launch();
    }

    /** A side press; twice in a row is a lob. */
    private void press(float x, int times) {
        // Each press is a down and an up at x of the screen width and half its height, with no
        // frame between presses; two in a row make a lob.
        for (int i = 0; i < times; i++) {
            touch(MotionEvent.ACTION_DOWN, x, 0.5f);
            touch(MotionEvent.ACTION_UP, x, 0.5f);
        }
    }

    /** From the main menu's start panel until the challenge banner has gone and play is on. */
    private void startRun() {
        // On the main menu, MODE_BUTTON starts a run; with instructions off the renderer stays
        // paused behind the challenge banner.
        tap(TouchZone.MODE_BUTTON);
        // Both are needed: play must be unpaused and the banner gone.
        framesUntil(() -> !renderer.paused && !shown(R.id.challengeCon));
        // 60 more frames at 20 ms each give 1.2 s of clock, so the run is under way when a test
        // takes over.
        frames(60);
    }

    private void runUntilTackled() {
        // The extra-life offer appears when the runner is tackled.
        framesUntil(() -> shown(R.id.extraLifeCon));
    }

    private void runUntilOver() {
        runUntilTackled();
        // The score panel appears once the offer closes, here by its countdown running out.
        framesUntil(() -> shown(R.id.scoreCon));
    }

    @Test
    public void runStartsAfterTheChallengeBannerWhenInstructionsAreOff() throws Exception {
        launch(false, 0);
        // The menu music player is taken before the tap; the check below expects that player in
        // the END state once the run starts.
        MediaPlayer menuMusic = game.soundManager.players[0];
        tap(TouchZone.MODE_BUTTON);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(menuMusic).getState());
        assertTrue(shown(R.id.challengeCon));
        assertEquals(game.seasonState.getTitle(game), text(R.id.txt_challenge_title));
        assertFalse(shown(R.id.txt_instructions));
        assertTrue(renderer.paused);
        // The renderer stays paused for 100 frames (2 s of clock) while the banner is up, and
        // unpauses only once it goes.
        frames(100);
        assertTrue(renderer.paused);
        framesUntil(() -> !shown(R.id.challengeCon));
        assertFalse(renderer.paused);
        frames(100);
        assertTrue(renderer.stats.distance > 0);
        // GONE rather than merely hidden: the score panel has not been laid out for this run.
        assertEquals(View.GONE, game.findViewById(R.id.scoreCon).getVisibility());
    }

    @Test
    public void instructionsOverlayTeachesTheRunThenReplaysOrStartsIt() throws Exception {
        launch(true, 0);
        // With instructions on there is no banner: the run starts unpaused under the instruction
        // overlay.
        tap(TouchZone.MODE_BUTTON);
        assertFalse(renderer.paused);
        assertTrue(shown(R.id.txt_instructions));
        assertFalse(shown(R.id.challengeCon));
        String[] steps = game.getResources().getStringArray(R.array.tutorial_steps);
        // Two rounds of the same tutorial: each step waits for its text, then a left press, a
        // right press, a left lob and a right lob move it on.
        for (int round = 0; round < 2; round++) {
            framesUntil(() -> shown(R.id.txt_instructions) && text(R.id.txt_instructions).equals(steps[1]));
            press(0.25f, 1);
            framesUntil(() -> shown(R.id.txt_instructions) && text(R.id.txt_instructions).equals(steps[2]));
            press(0.75f, 1);
            framesUntil(() -> shown(R.id.txt_instructions) && text(R.id.txt_instructions).equals(steps[3]));
            // 20 frames (400 ms of clock) pass before each lob.
            frames(20);
            press(0.25f, 2);
            framesUntil(() -> shown(R.id.txt_instructions) && text(R.id.txt_instructions).equals(steps[4]));
            frames(20);
            press(0.75f, 2);
            framesUntil(() -> shown(R.id.instructionsCon));
            assertEquals(steps[5], text(R.id.txt_instructions));
            // Round 0 picks replay, so the loop sees the tutorial again; round 1 picks start,
            // which ends it.
            game.findViewById(round == 0 ? R.id.txt_instruction_replay : R.id.txt_instruction_start_game).performClick();
            frames(1);
            assertFalse(shown(R.id.instructionsCon));
        }
        // After the start button the instructions are turned off in memory and in preferences, and
        // the normal paused banner follows.
        assertTrue(renderer.paused);
        assertFalse(game.showInstructions);
        assertFalse(game.getSharedPreferences(PREFS, 0).getBoolean("instructions_enabled", true));
        assertTrue(shown(R.id.challengeCon));
    }

    @Test
    public void hudFollowsTheRenderersCallbacks() throws Exception {
        launch(false, 0);
        startRun();
        frames(100);
        // The HUD's distance text is the renderer's distance plus the suffix string, and the boots
        // count is its golden boots.
        assertEquals(renderer.stats.distance + game.getString(R.string.hud_distance_suffix), text(R.id.txt_hud_stage));
        assertEquals(String.valueOf(renderer.stats.goldenBoots), text(R.id.txt_boots_count));
        // Calls the listener directly, as the renderer would, to check the message view shows it
        // and then hides it.
        renderer.listener.showMessage("Try");
        frames(1);
        assertEquals("Try", text(R.id.txt_message));
        assertTrue(shown(R.id.txt_message));
        // 105 more frames are 2.1 s of clock, by which time the message is gone.
        frames(105);
        assertFalse(shown(R.id.txt_message));

        renderer.listener.showLives(3);
        frames(1);
        assertEquals(game.getString(R.string.hud_lives) + " 3", text(R.id.txt_hud_count));
    }

    @Test
    public void opponentsOnThePitchAreCountedWithTheFastOne() throws Exception {
        launch(false, 0);
        startRun();
        // Both fields are private, so the test reaches them by reflection.
        Field spawned = RugbyRenderer.class.getDeclaredField("spawnCounter");
        Field counted = RugbyRenderer.class.getDeclaredField("activeOpponents");
        spawned.setAccessible(true);
        counted.setAccessible(true);
        // As after nineteen opponents: the next one is a fast one.
        spawned.set(renderer, 19);
        // At most 300 frames; the loop stops at the first frame the runner is tackled.
        for (int i = 0; i < 300 && !renderer.tackled; i++) {
            frames(1);
            int onThePitch = 0;
            for (OpponentSprite opponent : renderer.opponents) {
                onThePitch += opponent.hasTackled ? 0 : 1;
            }
            // The counter must match the opponents not yet tackling, plus one once the runner is
            // tackled: with three opponents, one of them tackling and tackled set, onThePitch is 2
            // and the counter must be 3.
            assertEquals(renderer.tackled ? onThePitch + 1 : onThePitch, counted.get(renderer));
        }
    }

    /**
     * Two penalties won give a kick round after the offer closes, with one life per penalty; each
     * kick spends a life and the last one ends the run.
     */
    @Test
    public void kickRoundAfterTheOfferCountsTheGoalsAndItsLastKickEndsTheRun() throws Exception {
        launch(false, 0);
        startRun();
        // Set before the tackle so the kick round follows the offer.
        renderer.stats.penaltiesWon = 2;
        runUntilTackled();
        framesUntil(() -> !shown(R.id.extraLifeCon));
        frames(5);
        assertTrue(renderer.inKickMode);
        assertFalse(shown(R.id.txt_hud_stage));
        assertEquals(game.getString(R.string.hud_lives) + " 2", text(R.id.txt_hud_count));
        // The goals text reads goals/kicks, 0/0 before any kick; the wind text replaces the
        // distance.
        assertEquals(game.getString(R.string.hud_goals) + " 0/0", text(R.id.txt_hud_message));
        assertTrue(text(R.id.txt_hud_score).endsWith(game.getString(R.string.hud_wind_suffix)));
        kick();
        framesUntil(() -> text(R.id.txt_hud_message).endsWith("/1"));
        assertEquals(game.getString(R.string.hud_lives) + " 1", text(R.id.txt_hud_count));
        // Waits until the kick area is back at mid-width, a fifth of the way down, meaning the
        // next kick can be taken.
        framesUntil(() -> renderer.hitTestButton(0.5f, 0.2f) == TouchZone.KICK_AREA);
        kick();
        framesUntil(() -> game.gameOver);
        assertTrue(text(R.id.txt_hud_message).endsWith("/2"));
        // 200 frames (4 s of clock) after game over the renderer has stopped and left kick mode.
        frames(200);
        assertTrue(renderer.gameStopped);
        assertFalse(renderer.inKickMode);
    }

    /**
     * With one penalty won, a single kick ends the round; after the score panel and the main menu,
     * none of the kick HUD views show again, also in the next run.
     */
    @Test
    public void runAfterAKickRoundShowsNoWindOrGoalsInTheHud() throws Exception {
        launch(false, 0);
        startRun();
        renderer.stats.penaltiesWon = 1;
        runUntilTackled();
        framesUntil(() -> !shown(R.id.extraLifeCon));
        frames(5);
        kick();
        framesUntil(() -> shown(R.id.txt_challenge_next));
        // Clicking the challenge's next text leads to the score panel.
        game.findViewById(R.id.txt_challenge_next).performClick();
        framesUntil(() -> shown(R.id.scoreCon));
        click(R.id.img_score_mainmenu);
        frames(5);
        assertTrue(renderer.showingMenu);
        // The kick round's views: lives, wind, goals and the two side images.
        int[] kickViews = { R.id.txt_hud_count, R.id.txt_hud_score, R.id.txt_hud_message, R.id.img_hud_left, R.id.img_hud_right };
        for (int id : kickViews) {
            assertFalse(shown(id));
        }
        assertFalse(shown(R.id.txt_hud_stage));
        startRun();
        assertFalse(renderer.inKickMode);
        for (int id : kickViews) {
            assertFalse(shown(id));
        }
    }

    /** A swipe from the ball straight up at the posts. */
    private void kick() {
        // find scans the screen in steps of 0.01 until the hit test returns the swipe area, giving
        // the ball's place as fractions of the screen.
        float[] ball = find(TouchZone.SWIPE_AREA);
        touch(MotionEvent.ACTION_DOWN, ball[0], ball[1]);
        // A short move up of 0.15 of the height, then 3 frames (60 ms), then a move to 0.5 above
        // the ball; no up event is sent.
        touch(MotionEvent.ACTION_MOVE, ball[0], ball[1] - 0.15f);
        frames(3);
        touch(MotionEvent.ACTION_MOVE, ball[0], ball[1] - 0.5f);
    }

    @Test
    public void pauseMenuResumesOrRestartsTheRun() throws Exception {
        launch(false, 0);
        startRun();
        // The pause button is a renderer zone; it shows the pause menu and pauses the game.
        tap(TouchZone.PAUSE_BUTTON);
        assertTrue(shown(R.id.pause_btn_con));
        assertTrue(game.paused);
        int distance = renderer.stats.distance;
        frames(100);
        // While paused, 100 frames leave the distance unchanged.
        assertEquals(distance, renderer.stats.distance);
        game.findViewById(R.id.btn_resume).performClick();
        assertFalse(shown(R.id.pause_btn_con));
        assertFalse(game.paused);
        // Resuming lets the driver redo the surface, which it skips while the GL view is paused.
        surface();
        frames(100);
        assertTrue(renderer.stats.distance > distance);

        tap(TouchZone.PAUSE_BUTTON);
        // Restart must replace the stats object, which assertNotSame checks, and show the
        // challenge banner again.
        GameStats before = renderer.stats;
        game.findViewById(R.id.btn_restart).performClick();
        surface();
        assertFalse(shown(R.id.pause_btn_con));
        assertNotSame(before, renderer.stats);
        assertTrue(shown(R.id.challengeCon));
        framesUntil(() -> !renderer.paused);
    }

    @Test
    public void resumeAfterASecondPauseGoesOnFromWhereTheRunWasPaused() throws Exception {
        launch(false, 0);
        startRun();
        tap(TouchZone.PAUSE_BUTTON);
        int distance = renderer.stats.distance;
        // Time played so far: the clock's current time minus the run's start time.
        long played = ShadowSystem.currentTimeMillis() - renderer.stats.startTime;
        // 5 s pass while paused, and back is pressed on the pause menu before resume.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        back();
        click(R.id.btn_resume);
        surface();
        assertEquals(distance, renderer.stats.distance);
        // If the start time moves on by the paused time, played time changes by under 1000 ms;
        // with 3000 ms played and 5000 ms paused, the start time must move about 5000 ms forward
        // for the difference to stay about 3000.
        assertTrue(ShadowSystem.currentTimeMillis() - renderer.stats.startTime - played < 1000);
    }

    @Test
    public void aPausedRunLeftTwiceShowsOnePausedDialogWhoseResumeLetsTheRunGoOn() throws Exception {
        launch(false, 0);
        startRun();
        // Leaving and returning twice must leave only one dialog showing.
        controller.pause().resume().pause().resume();
        // Counts dialogs still showing, not all dialogs ever shown.
        assertEquals(1, ShadowAlertDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()).count());
        int distance = renderer.stats.distance;
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frames(1);
        assertEquals(0, ShadowAlertDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()).count());
        surface();
        frames(100);
        assertTrue(renderer.stats.distance > distance);
    }

    @Test
    public void backKeyDuringARunPausesIt() throws Exception {
        launch(false, 0);
        startRun();
        // Back during play opens the pause menu and no dialog, and the run stays still over 100
        // frames.
        back();
        assertTrue(shown(R.id.pause_btn_con));
        assertEquals(null, ShadowAlertDialog.getLatestDialog());
        int distance = renderer.stats.distance;
        surface();
        frames(100);
        assertEquals(distance, renderer.stats.distance);
    }

    @Test
    public void backKeyInPracticeKicksGoesBackToTheMainMenu() throws Exception {
        launch(false, 0);
        // DOWN_BUTTON on the menu opens practice kicks; back returns to the menu with no kick HUD,
        // hint or dialog.
        tap(TouchZone.DOWN_BUTTON);
        back();
        frames(1);
        assertTrue(renderer.showingMenu);
        assertFalse(renderer.inKickMode);
        assertFalse(shown(R.id.txt_hud_message));
        assertFalse(shown(R.id.txt_instructions));
        assertEquals(null, ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void aRunLeftAndReturnedToWaitsForResume() throws Exception {
        launch(false, 0);
        startRun();
        // After the activity is left and returned to, the run waits for resume and the distance
        // holds over 100 frames.
        controller.pause().resume();
        int distance = renderer.stats.distance;
        surface();
        frames(100);
        assertEquals(distance, renderer.stats.distance);
    }

    @Test
    public void gameOverCountsUpTheScoreStoresTheRecordsAndTotalsThenGoesToTheMenu() throws Exception {
        launch(false, 0);
        startRun();
        runUntilTackled();
        GameStats stats = renderer.stats;
        framesUntil(() -> shown(R.id.scoreCon));
        // Score is distance times 10, extras times 3, boots times 2 and near misses times 4:
        // distance 50, 2 extras, 7 boots and 1 near miss give 500 + 6 + 14 + 4 = 524.
        int score = stats.distance * 10 + stats.extras() * 3 + stats.goldenBoots * 2 + stats.nearMisses * 4;
        frames(3);
        // The meters row counts up over frames, so 3 frames in it is below its final value of 10
        // times the distance.
        assertTrue(Integer.parseInt(text(R.id.txt_meters_total)) < 10 * stats.distance);
        framesUntil(() -> text(R.id.txt_total_score).equals(String.valueOf(score)));
        frames(2);
        // Two frames after the total is reached, the best-score badge runs its animation.
        assertEquals(game.bestScoreAnimation, game.findViewById(R.id.img_best_score).getAnimation());
        assertEquals(String.valueOf(10 * stats.distance), text(R.id.txt_meters_total));
        assertEquals(String.valueOf(score), text(R.id.txt_best_score));
        // The first run beats no stored score, so the badge is the best-score one and score,
        // distance, totals and play time are all stored from this run.
        assertEquals(R.drawable.best_score, badge());
        assertEquals(score, game.getBestScore());
        assertEquals(stats.distance, game.getBestDistance());
        assertEquals(stats.distance, game.getTotalStats(false).totalDistance);
        assertTrue(stats.elapsed > 0);
        assertEquals(stats.elapsed, game.getTotalStats(true).playTimeMillis);
        // Entry 2 of the stored stats holds the golden boots gained in the run.
        assertEquals(stats.goldenBoots, (int) RugbyRunGame.readStats(game, PREFS)[2]);
        assertEquals(String.valueOf(stats.goldenBoots), text(R.id.txt_boots_count));

        game.findViewById(R.id.img_score_mainmenu).performClick();
        frames(1);
        assertFalse(shown(R.id.scoreCon));
        assertTrue(renderer.showingMenu);
    }

    @Test
    public void scorePanelRowShowsZeroUntilItsTurnToCountUp() throws Exception {
        launch(false, 0);
        startRun();
        runUntilTackled();
        GameStats stats = renderer.stats;
        // Five more boots give the boots row a nonzero target, so it visibly starts at "0" before
        // counting up to twice the boots.
        stats.goldenBoots += 5;
        framesUntil(() -> shown(R.id.scoreCon));
        assertEquals("0", text(R.id.txt_golden_boots_total));
        framesUntil(() -> text(R.id.txt_golden_boots_total).equals(String.valueOf(2 * stats.goldenBoots)));
    }

    /**
     * Returns the drawable resource the best-score image was made from, after checking the image
     * shows.
     */
    private int badge() {
        assertTrue(shown(R.id.img_best_score));
        return shadowOf(((ImageView) game.findViewById(R.id.img_best_score)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void replayStartsTheNextRunAndALongerRunMarksTheBestDistance() throws Exception {
        launch(false, 0);
        startRun();
        runUntilOver();
        game.findViewById(R.id.img_score_replay).performClick();
        frames(1);
        assertFalse(shown(R.id.scoreCon));
        assertTrue(shown(R.id.challengeCon));
        // A best score of 100000 is out of reach, and stat46 is stored as an encoded 0, so after
        // the second run the badge expected is the best-distance one while the best score stays
        // 100000.
        game.setBestScore(100000);
        game.getSharedPreferences(PREFS, 0).edit().putString("stat46", RugbyRunGame.encodeValue(game, 0, 174)).commit();
        framesUntil(() -> !renderer.paused);
        runUntilOver();
        frames(150);
        assertEquals("100000", text(R.id.txt_best_score));
        assertEquals(R.drawable.best_distance, badge());
        assertEquals(100000, game.getBestScore());
    }

    @Test
    public void extraLifeForAThousandBootsContinuesTheRun() throws Exception {
        launch(false, 1500);
        startRun();
        runUntilTackled();
        // The offer costs 1000 boots; the boots text shows the stored 1500 plus those gained in
        // this run.
        assertEquals("1000", text(R.id.txtExtraLife));
        assertEquals(String.valueOf(1500 + renderer.stats.goldenBoots), text(R.id.txtExtraLifeBoots));
        game.findViewById(R.id.imgExtraLife).performClick();
        frames(1);
        assertFalse(shown(R.id.extraLifeCon));
        // 1500 stored minus 1000 spent leaves 500; the run then goes on and no score panel appears
        // within 200 frames.
        assertEquals(500, game.getStoredBoots(game));
        framesUntil(() -> !renderer.gameStopped);
        assertTrue(renderer.stats.extraLifeUsed);
        frames(200);
        assertFalse(shown(R.id.scoreCon));
    }

    @Test
    public void extraLifeForARewardedAdContinuesTheRun() throws Exception {
        launch(false, 0);
        startRun();
        runUntilTackled();
        // With no boots stored, the rewarded-ad offer shows; clicking it closes the offer, marks
        // the extra life used and leaves an ad loaded again.
        assertTrue(shown(R.id.extraLifeAdCon));
        game.findViewById(R.id.imgExtraLifeAd).performClick();
        frames(1);
        assertFalse(shown(R.id.extraLifeCon));
        assertFalse(game.watchingExtraLifeAd);
        assertTrue(renderer.stats.extraLifeUsed);
        framesUntil(() -> !renderer.gameStopped);
        frames(200);
        assertFalse(shown(R.id.scoreCon));
        assertTrue(game.rewardedAd.isLoaded());
    }

    @Test
    public void extraLifeWithoutBootsOpensPurchaseBootsAndUnpaidTheRunEnds() throws Exception {
        launch(false, 0);
        startRun();
        runUntilTackled();
        game.findViewById(R.id.imgExtraLife).performClick();
        // Without the boots to pay, the click starts PurchaseBoots for a result with request code
        // 3 and the preferences name as an extra.
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(PurchaseBoots.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, started.requestCode);
        assertEquals(PREFS, started.intent.getStringExtra("SHAREDPREFKEY"));
        controller.pause();
        // The shop is built from the very intent the game started, and the game is paused while it
        // shows, as when leaving for another activity.
        PurchaseBoots shop = Robolectric.buildActivity(PurchaseBoots.class, started.intent).setup().get();
        shop.findViewById(R.id.golden_boots_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shop.closeAct(null);
        // Hands the shop's result code and intent back to the game as the result of its started
        // intent.
        shadowOf(game).receiveResult(started.intent, shadowOf(shop).getResultCode(), shadowOf(shop).getResultIntent());
        controller.resume();
        framesUntil(() -> shown(R.id.scoreCon));
        // The run still ends: the stored boots equal only those gained in this run.
        assertEquals(renderer.stats.goldenBoots, game.getStoredBoots(game));
        game.findViewById(R.id.img_score_replay).performClick();
        framesUntil(() -> !renderer.paused);
    }

    @Test
    public void extraLifeCountdownClosesTheOfferAndEndsTheRun() throws Exception {
        launch(false, 0);
        startRun();
        runUntilTackled();
        View bar = game.findViewById(R.id.extraLifeBG);
        // The offer's countdown bar starts at its layout height and shrinks as frames pass.
        int height = bar.getLayoutParams().height;
        frames(75);
        assertTrue(shown(R.id.extraLifeCon));
        assertTrue(bar.getLayoutParams().height < height);
        // The ad offer's bar shrinks in step with the boots offer's bar.
        assertEquals(bar.getLayoutParams().height, game.findViewById(R.id.extraLifeAdBG).getLayoutParams().height);
        frames(80);
        assertFalse(shown(R.id.extraLifeCon));
        // After 155 frames (3.1 s of clock) the offer has closed with the bar at height 5 and the
        // score panel shown.
        assertEquals(5, bar.getLayoutParams().height);
        assertTrue(shown(R.id.scoreCon));
    }

    @Test
    public void practiceKicksShowTheKickHintAndAKickAtThePostsScores() throws Exception {
        launch(false, 0);
        tap(TouchZone.DOWN_BUTTON);
        assertTrue(renderer.inKickMode);
        assertEquals(game.getString(R.string.hud_goals) + " 0/0", text(R.id.txt_hud_message));
        assertFalse(shown(R.id.txt_hud_count));
        String[] steps = game.getResources().getStringArray(R.array.tutorial_steps);
        framesUntil(() -> shown(R.id.txt_instructions));
        // Practice kicks show tutorial step 6 as a hint, with no lives count; a kick hides the
        // hint and a goal makes the count 1/1.
        assertEquals(steps[6], text(R.id.txt_instructions));
        kick();
        assertFalse(shown(R.id.txt_instructions));
        framesUntil(() -> text(R.id.txt_hud_message).equals(game.getString(R.string.hud_goals) + " 1/1"));
    }

    @Test
    public void practiceKicksWithTheKickInstructionsOffShowNoHint() throws Exception {
        // Turned off before launch, so the game reads it at setup and practice kicks show no hint
        // even after 50 frames.
        RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, 0).edit().putBoolean("kick_instructions_enabled", false).commit();
        launch(false, 0);
        tap(TouchZone.DOWN_BUTTON);
        frames(50);
        assertTrue(renderer.inKickMode);
        assertFalse(shown(R.id.txt_instructions));
    }

    @Test
    public void newTeamNamePromptOpensAddTeamName() throws Exception {
        launch(false, 0);
        startRun();
        runUntilOver();
        // After game over the game starts AddTeamName, with the preferences name as its PREFKEY
        // extra.
        Intent prompt = shadowOf(game).getNextStartedActivity();
        assertEquals(AddTeamName.class.getName(), prompt.getComponent().getClassName());
        assertEquals(PREFS, prompt.getStringExtra("PREFKEY"));
    }

    @Test
    public void tapOnTheScorePanelStartsANewGame() throws Exception {
        launch(false, 0);
        startRun();
        runUntilOver();
        GameStats over = renderer.stats;
        // A click anywhere on the score panel starts a new game with a fresh stats object.
        game.findViewById(R.id.scoreCon).performClick();
        frames(1);
        assertFalse(shown(R.id.scoreCon));
        assertFalse(game.gameOver);
        assertNotSame(over, renderer.stats);
        framesUntil(() -> !renderer.paused);
    }

    @Test
    public void interstitialComesAfterTheFifthCountedRunAndTheBannerReturns() throws Exception {
        launch(false, 1500);
        SharedPreferences prefs = game.getSharedPreferences(PREFS, 0);
        // Starts the interstitial counter at 4 and the video counter at 1.
        prefs.edit().putInt("interstitial", 4).putInt("interstitialvideo", 1).commit();
        startRun();
        runUntilOver();
        assertTrue(renderer.stats.misses < 100);
        // The first run's misses stay below 100, and the counter is left at 4.
        assertEquals(4, prefs.getInt("interstitial", -1));
        assertTrue(game.interstitialAd.isLoaded());

        game.findViewById(R.id.img_score_replay).performClick();
        framesUntil(() -> !renderer.paused);
        GameStats stats = renderer.stats;
        runUntilTackled();
        // Spending 1000 of the 1500 boots on an extra life makes the second run longer.
        game.findViewById(R.id.imgExtraLife).performClick();
        framesUntil(() -> game.gameOver);
        assertTrue(stats.misses >= 100);
        // After the second run, whose misses reach 100 or more, the counter is back to 0 and the
        // video counter has gone from 1 to 2.
        assertEquals(0, prefs.getInt("interstitial", -1));
        assertEquals(2, prefs.getInt("interstitialvideo", -1));
        frames(1);
        assertFalse(game.paused);
        // One frame later the game is not paused and the advert container shows with its
        // animation, with an interstitial loaded again.
        assertTrue(shown(R.id.advert_con));
        assertEquals(game.advertAnimation, game.findViewById(R.id.advert_con).getAnimation());
        assertTrue(game.interstitialAd.isLoaded());
    }
}
