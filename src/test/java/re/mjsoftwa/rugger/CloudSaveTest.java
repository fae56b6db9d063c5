/*
 * setUp writes an encoded stat set, a second array and a single value into the game's preferences
 * before any launch, so every test starts from the same saved player. Tests then launch the
 * activity through GameDriver and act through the GL view, menu clicks or direct calls. They check
 * the Play Games client's achievements and snapshots, the logged events and the preferences.
 * Sign-in outcomes are arranged before launch by queuing a connection failure, and the main looper
 * is idled wherever a save's posted callbacks must finish before checking.
 */
package re.mjsoftwa.rugger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.google.android.gms.cipher.EventLog;
import com.google.android.gms.common.a_2;
import com.google.android.gms.common.api.p;
import com.google.android.gms.games.g.a;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Play Games sign-in, saved games and achievements and the Firebase event of a run's start, through
 * RugbyRunGame as Robolectric launches it, with the stand-ins' clients. The cloud tasks run inline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "re.mjsoftwa.rugger")
public class CloudSaveTest extends GameDriver {
    /**
     * Name of the preferences file that holds the stats; readStats is given the same name.
     */
    private static final String SLOT = "re.mjsoftwa.rugger";
    /**
     * Written as the device's android_id in setUp and passed as decrypt's second argument when the
     * save test reads stat20.
     */
    private static final String DEVICE = "9774d56d682e549c";
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Every media source reports 1000 ms with no delay, so any player the game creates can be
        // prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Results of background work are then in place as soon as the call that started it
        // returns, with no waiting in the tests.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // Built but not created, so a test can queue a connection failure or set shadow behaviour
        // before it calls launch.
        controller = Robolectric.buildActivity(RugbyRunGame.class);
        context = controller.get().getApplicationContext();
        // Set before launch so the game sees this id when it reads the secure setting.
        Settings.Secure.putString(context.getContentResolver(), "android_id", DEVICE);
        prefs = context.getSharedPreferences(SLOT, 0);
        // Fifty-four items, all zero except items 0, 1 and 3; the save test later expects item 3
        // to read back as 3 rather than the 2 stored here.
        Integer[] stats = new Integer[54];
        Arrays.fill(stats, 0);
        stats[0] = 7;
        stats[1] = 1500;
        stats[3] = 2;
        // A player in kit 7 (not the default 6) earns Suits You Sir when a run starts.
        prefs.edit().putBoolean("instructions_enabled", false)
                .putString("stat20", RugbyRunGame.encodeIntArray(context, stats, 534))
                .putString("stat21", RugbyRunGame.encodeIntArray(context, new Integer[] { 18, 8, 6, 6, 6, 6, 7 }, 607))
                .putString("stat22", RugbyRunGame.encodeValue(context, 5000, 0)).commit();
    }

    /** Taps the menu's start panel through the GL view. */
    private void startARun() {
        tap(TouchZone.MODE_BUTTON);
        // A run has started only once the game leaves the menu; a tap that missed would leave
        // onMenu true and fail here.
        assertFalse(game.onMenu);
    }

    private void playToTheEnd() {
        // Steps frames with no input until the run ends, so the game over and its save come from
        // the game alone.
        framesUntil(() -> game.gameOver);
    }

    private Integer[] stat17() {
        // Reads stat17 back as an Integer array, indexed by achievement id minus 1 in the tests
        // below.
        return RugbyRunGame.decodeIntArray(context, prefs.getString("stat17", null), 6, false);
    }

    private String blob(a snapshot) throws Exception {
        // Turns a snapshot's stored bytes back into text and decrypts it, so tests can compare the
        // saved blob with preference strings.
        return RugbyRunGame.decrypt(new String(snapshot.c().d()), "");
    }

    @Test
    public void runStartIsLoggedAndItsAchievementGoesToPlayGamesAndStat17() throws Exception {
        launch(controller);
        startARun();

        // The first logged event is the run's start, recorded as select_content.
        EventLog.Event start = game.analytics.a.h().events.get(0);
        assertEquals("select_content", start.name);
        assertEquals("ACTION", start.params.getString("content_type"));
        assertEquals("Game Start", start.params.getString("item_id"));
        // When signed in, the achievement reaches Play Games as soon as the run starts, before the
        // run ends.
        assertTrue(game.apiClient.unlockedAchievements.contains(game.getString(R.string.achievement_suits_you_sir)));
        playToTheEnd();
        // Signed in or not, the achievement's slot in stat17 holds 53 once the run is over.
        assertEquals(53, stat17()[AchievementIds.SUITS_YOU_SIR - 1].intValue());
        // The selected snapshot exists after game over, so the game saves at that point.
        assertTrue(game.apiClient.snapshots.containsKey("RUGGER_GAME_DATA_SELECTED"));
    }

    @Test
    public void achievementReachedSignedOutIsOnlyStored() throws Exception {
        // Sign-in fails with code 4 and nothing to resolve it, so nothing reaches Play Games
        // during this run.
        p.failNextConnect(new a_2(4, null));
        // Thirty lifetime hits are not yet the fifty that Loose Head needs.
        prefs.edit().putString("stat37", RugbyRunGame.encodeValue(context, 30, 804)).commit();
        launch(controller);
        startARun();
        playToTheEnd();

        assertTrue(game.apiClient.unlockedAchievements.isEmpty());
        assertEquals(53, stat17()[AchievementIds.SUITS_YOU_SIR - 1].intValue());
        assertEquals(0, stat17()[AchievementIds.LOOSE_HEAD - 1].intValue());
    }

    @Test
    public void gameSavedAtGameOverIsLoadedBackAndMergedIntoTheSlot() throws Exception {
        launch(controller);
        // Captured before the sync so it can be compared with what the sync writes.
        String stat20 = RugbyRunGame.decrypt(prefs.getString("stat20", null), DEVICE);
        // Runs the save directly; idling the main looper afterwards lets its posted callbacks
        // finish before the snapshots are read.
        game.syncScores(true);
        shadowOf(Looper.getMainLooper()).idle();

        a selected = game.apiClient.snapshots.get("RUGGER_GAME_DATA_SELECTED");
        // The sync writes both the selected snapshot, with the encrypted stat20 text at its end,
        // and a numbered backup holding the bytes buildSaveBytes makes.
        a backup = game.apiClient.snapshots.get("RUGGER_GAME_DATA7");
        assertTrue(blob(selected).endsWith(stat20));
        assertTrue(selected.metadata.description.startsWith("Last Save: "));
        assertArrayEquals(StatsStore.buildSaveBytes(context, prefs), backup.c().d());
        // The backup's played time, 5000, is the value setUp encoded into stat22.
        assertEquals(5000L, backup.metadata.playedTime.longValue());
        // Item 3 was 2 in setUp and reads 3 after the sync.
        assertEquals(3, RugbyRunGame.readStats(context, SLOT)[3].intValue());

        // The selected save is read back; the game splits it on a hidden separator, which splits it
        // into characters, and keeps what the third of them decodes to.
        String written = blob(selected);
        game.showUserMenu();
        click(R.id.txt_cloud_load);
        // The loaded records are what that third piece decodes to; afterwards the progress spinner
        // is hidden again and the load button is back.
        assertArrayEquals(RugbyRunGame.decodeIntArray(context, written.split("")[2], 534, true), game.localRecords);
        assertEquals(View.GONE, game.findViewById(R.id.progress_cloud).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.txt_cloud_load).getVisibility());

        // What the game kept from an earlier load owns item 18, which the cloud save lacks: it is
        // merged into the slot and the selected save is written back.
        Integer[] kept = RugbyRunGame.readStats(context, SLOT);
        kept[18] = 360;
        game.localRecords = kept;
        // One score record whose last value, 400, ends up as item 2 of the slot after the merge.
        game.localScores = new ArrayList<StatRecord>(Arrays.asList(new StatRecord(null, 9, 5, 400)));
        // The second load merges the kept records and the scores into the slot and writes the
        // selected save again, so its text differs from the first.
        click(R.id.txt_cloud_load);
        Integer[] merged = RugbyRunGame.readStats(context, SLOT);
        assertEquals(360, merged[18].intValue());
        assertEquals(400, merged[2].intValue());
        a rewritten = game.apiClient.snapshots.get("RUGGER_GAME_DATA_SELECTED");
        assertNotEquals(written, blob(rewritten));
    }

    @Test
    public void gameSavedInOneLaunchIsFoundByTheNextLaunchsCloudLoad() throws Exception {
        launch(controller);
        game.syncScores(true);
        shadowOf(Looper.getMainLooper()).idle();
        String written = blob(game.apiClient.snapshots.get("RUGGER_GAME_DATA_SELECTED"));

        // A new controller gives a second activity, and its load must still find the snapshot the
        // first activity wrote.
        controller = Robolectric.buildActivity(RugbyRunGame.class);
        launch(controller);
        game.showUserMenu();
        click(R.id.txt_cloud_load);
        assertArrayEquals(RugbyRunGame.decodeIntArray(context, written.split("")[2], 534, true), game.localRecords);
    }

    @Test
    public void failedSignInIsResolvedThenTheFailedLoadRetried() throws Exception {
        // A PendingIntent makes the failure one the game can try to resolve; FLAG_IMMUTABLE is
        // required for PendingIntents on recent Android versions.
        PendingIntent resolution = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        p.failNextConnect(new a_2(4, resolution));
        launch(controller);
        assertFalse(game.isSignedIn());
        // The shadow records the intent sender the game started, here under RC_RESOLVE with the
        // resolution's sender.
        assertEquals(RugbyRunGame.RC_RESOLVE, shadowOf(game).getLastIntentSenderRequest().requestCode);
        assertEquals(resolution.getIntentSender(), shadowOf(game).getLastIntentSenderRequest().intentSender);

        // Loading while signed out fails at once: the spinner hides and a retry button takes the
        // place of load.
        click(R.id.txt_cloud_load);
        assertEquals(View.GONE, game.findViewById(R.id.progress_cloud).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.txt_cloud_retry).getVisibility());

        // Delivers the resolution's result as Android would; with RESULT_OK the game connects
        // again and ends signed in.
        game.onActivityResult(RugbyRunGame.RC_RESOLVE, Activity.RESULT_OK, null);
        assertTrue(game.isSignedIn());
        // Retrying after sign-in hides the retry button and brings the load button back.
        click(R.id.txt_cloud_retry);
        assertEquals(View.GONE, game.findViewById(R.id.txt_cloud_retry).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.txt_cloud_load).getVisibility());
    }

    @Test
    public void resolutionThatCannotStartReconnects() throws Exception {
        // Makes starting any intent sender throw, so the resolution queued below cannot be
        // launched.
        shadowOf(controller.get()).setThrowIntentSenderException(true);
        p.failNextConnect(new a_2(4, PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE)));
        launch(controller);
        // When the resolution cannot start, the game connects again, and this attempt ends signed
        // in.
        assertTrue(game.isSignedIn());
    }

    @Test
    public void failureWithoutResolutionIsExplained() throws Exception {
        // Code 8 with no resolution leaves nothing to start, so the game explains the failure in a
        // dialog instead.
        p.failNextConnect(new a_2(8, null));
        launch(controller);
        assertFalse(game.isSignedIn());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(game.getString(R.string.signin_failed), shadowOf(dialog).getMessage().toString());
    }
}
