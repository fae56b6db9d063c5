/*
 * Launches RugbyRunGame with seeded stats and drives its menu through GameDriver's tap helpers. It
 * checks the options toggles, the inventory round trip, the quit dialog, challenge skipping and
 * the remove-ads flag. Results from other activities are delivered with receiveResult. One test
 * runs a real ViewInventory on the same preference file, so its purchase reaches the game only
 * through the returned intent.
 */
package re.mjsoftwa.rugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The start and the main menu, through RugbyRunGame as Robolectric launches it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "re.mjsoftwa.rugger")
public class RugbyRunGameTest extends GameDriver {
    @Before
    public void setUp() throws Exception {
        // Every media source reports a 1000 ms duration to Robolectric's player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("re.mjsoftwa.rugger", 0);
        Integer[] stats = RugbyRunGame.readStats(RuntimeEnvironment.getApplication(), "re.mjsoftwa.rugger");
        stats[1] = 1500;
        stats[4] = 200;
        // The stats are written before launch() so the game reads 1500 at index 1 and 200 at index
        // 4; the rest is left as readStats returned it.
        prefs.edit().putString("stat20", RugbyRunGame.encodeIntArray(RuntimeEnvironment.getApplication(), stats, 534)).commit();
        launch();
    }

    @Test
    public void launchShowsTheMainMenuWithTheStoredBoots() {
        assertTrue(renderer.showingMenu);
        assertTrue(renderer.gameStopped);
        assertFalse(game.inputBlocked);
        // 1500 at index 1 less 200 at index 4 gives the 1300 shown.
        assertEquals("1300", ((TextView) game.findViewById(R.id.txt_boots_count)).getText().toString());
        assertEquals(View.GONE, game.findViewById(R.id.scoreCon).getVisibility());
    }

    @Test
    public void optionsPanelTogglesFlipThePreferencesAndTheMusic() {
        tap(TouchZone.PANEL_BUTTON);
        assertTrue(game.panelOpen);
        tap(TouchZone.MUSIC_TOGGLE);
        SharedPreferences prefs = game.getSharedPreferences("re.mjsoftwa.rugger", 0);
        // Each getBoolean default is the opposite of the expected value, so a key that was never
        // written fails the check.
        assertFalse(prefs.getBoolean("music_enabled", true));
        assertFalse(game.musicEnabled);
        // Music off leaves no current track (-1), and turning it back on restarts track 0.
        assertEquals(-1, game.soundManager.currentIndex);
        tap(TouchZone.MUSIC_TOGGLE);
        assertTrue(prefs.getBoolean("music_enabled", false));
        assertEquals(0, game.soundManager.currentIndex);
        tap(TouchZone.SOUND_TOGGLE);
        assertFalse(prefs.getBoolean("sound_enabled", true));
        assertFalse(game.soundEnabled);
        tap(TouchZone.INSTRUCTIONS_TOGGLE);
        assertFalse(game.showInstructions);
        tap(TouchZone.PANEL_BUTTON);
        assertFalse(game.panelOpen);
    }

    @Test
    public void togglesOfTheShutPanelIgnoreTaps() {
        tap(TouchZone.PANEL_BUTTON);
        // The toggle's position is found while the panel is open and tapped once it is shut; the
        // field and its stored flag must both stay on.
        float[] toggle = find(TouchZone.INSTRUCTIONS_TOGGLE);
        tap(TouchZone.PANEL_BUTTON);
        tapAt(toggle);
        assertTrue(game.showInstructions);
        assertTrue(game.getSharedPreferences("re.mjsoftwa.rugger", 0).getBoolean("instructions_enabled", true));
    }

    @Test
    public void playerButtonOpensTheInventoryAndItsResultUpdatesTheGame() {
        tap(TouchZone.PLAYER_1);
        Intent intent = shadowOf(game).getNextStartedActivityForResult().intent;
        assertEquals(ViewInventory.class.getName(), intent.getComponent().getClassName());
        assertEquals("re.mjsoftwa.rugger", intent.getStringExtra("SHAREDPREFKEY"));
        assertTrue(intent.getBooleanExtra("MSCENB", false));
        assertTrue(intent.getBooleanExtra("SNDENB", false));
        // The inventory is opened scrolled to header 2 and is told the game's preference file and
        // audio state.
        assertEquals(2, intent.getIntExtra("SCROLLHEADER", -1));
        Intent result = new Intent().putExtra("NEWGLDNBOOTS", 4321).putExtra("RMVADSPURCH", true);
        // The result goes to the game's onActivityResult, which must show the new boot count and
        // turn ads off.
        shadowOf(game).receiveResult(intent, Activity.RESULT_OK, result);
        assertEquals("4321", ((TextView) game.findViewById(R.id.txt_boots_count)).getText().toString());
        assertFalse(game.advertsEnabled);
        assertEquals(View.GONE, game.findViewById(R.id.advert_con).getVisibility());
    }

    @Test
    public void ballBoughtWithBootsInTheInventoryIsTheRenderersBallAfterReturning() {
        // AsyncTask background work runs inline on the calling thread; idling the main looper
        // afterwards runs what it posts back.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        tap(TouchZone.PLAYER_1);
        Intent intent = shadowOf(game).getNextStartedActivityForResult().intent;
        // The inventory is built from the very intent the game sent.
        ViewInventory inventory = Robolectric.buildActivity(ViewInventory.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewInventoryTest.tapCost(inventory, ViewInventoryTest.row(inventory, 18));
        // The inventory's own result code and intent are handed back, so the kit bought in row 18
        // must become the renderer's selected kit.
        shadowOf(game).receiveResult(intent, shadowOf(inventory).getResultCode(), shadowOf(inventory).getResultIntent());
        assertEquals(18, renderer.selectedKit);
    }

    @Test
    public void backAsksBeforeQuitting() {
        game.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // AlertDialog delivers button clicks through a handler message, so the main looper is
        // idled before the effect is checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling leaves the game running and not paused; only the positive button finishes it.
        assertFalse(game.isFinishing());
        assertFalse(game.paused);
        game.onBackPressed();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void challengeSkippedInTheInventoryShowsDoneInTheGame() {
        Challenge first = game.seasonState.challenges[0];
        assertTrue(first.isPending());
        tap(TouchZone.PLAYER_1);
        Intent intent = shadowOf(game).getNextStartedActivityForResult().intent;
        // The first challenge's stat is written at its target while the inventory is open, and the
        // CHALLSKIP result must then make the game show that challenge done.
        game.getSharedPreferences("re.mjsoftwa.rugger", 0).edit()
                .putString(first.statKey, RugbyRunGame.encodeValue(game, first.target, 243)).commit();
        shadowOf(game).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("CHALLSKIP", true));
        assertFalse(game.seasonState.challenges[0].isPending());
    }

    @Test
    public void ownedRemoveAdsKeepsTheAdsOffAtTheNextLaunch() {
        assertTrue(game.advertsEnabled);
        Integer[] stats = RugbyRunGame.readStats(game, "re.mjsoftwa.rugger");
        // Index 5 set to 110 must be read by the next launch, which starts with adverts off and
        // their container gone.
        stats[5] = 110;
        game.getSharedPreferences("re.mjsoftwa.rugger", 0).edit()
                .putString("stat20", RugbyRunGame.encodeIntArray(game, stats, 534)).commit();
        RugbyRunGame next = Robolectric.buildActivity(RugbyRunGame.class).setup().get();
        assertFalse(next.advertsEnabled);
        assertEquals(View.GONE, next.findViewById(R.id.advert_con).getVisibility());
    }
}
