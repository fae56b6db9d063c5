/*
 * Drives the ViewInventory shop activity under Robolectric against a prefs file seeded through the
 * game's own codec, then checks both the screen and what was written back. A test seeds stat20
 * (slot 1 holds the boots), launches with the extras the game sends, and waits until the loading
 * screen is gone. It then acts on adapter rows, found by the stat index of their ShopItem. Effects
 * are read back from the stat20 slots, from the equipped array in stat21, and from the activity's
 * result code and intent. Billing outcomes are set beforehand with BillingHelper.markPaid, and a
 * product left unmarked ends in the cancelled toast.
 */
package re.mjsoftwa.rugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import re.mjsoftwa.rugger.billing.BillingHelper;

@RunWith(RobolectricTestRunner.class)
public class ViewInventoryTest {
    /**
     * Passed as SHAREDPREFKEY and used by every seed and read-back, so the activity and the checks
     * work on the same file.
     */
    private static final String PREFS = "invprefs";
    private final Context app = RuntimeEnvironment.getApplication();

    // Stores stat20 with the given coins and the slots given as pairs (slot, value).
    private void seedStats(int coins, int... slots) {
        // Starts from the stored stats so that slots not named keep their values, which are zero
        // in a fresh test; an odd count of slot arguments throws ArrayIndexOutOfBoundsException on
        // the last pair.
        Integer[] stats = RugbyRunGame.readStats(app, PREFS);
        stats[1] = coins;
        for (int i = 0; i < slots.length; i += 2) stats[slots[i]] = slots[i + 1];
        // commit writes synchronously, so the value is in place before the activity is launched.
        app.getSharedPreferences(PREFS, 0).edit()
                .putString("stat20", RugbyRunGame.encodeIntArray(app, stats, 534)).commit();
    }

    // As the game opens the shop: prefs key, music, sound and the section to scroll to.
    private ViewInventory launch(int scrollHeader) throws Exception {
        Intent intent = new Intent();
        intent.putExtra("SHAREDPREFKEY", PREFS);
        intent.putExtra("MSCENB", true);
        intent.putExtra("SNDENB", true);
        intent.putExtra("SCROLLHEADER", scrollHeader);
        // Robolectric's media player plays what it is told about: the music is one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() runs the activity through create, start and resume with the intent above.
        ViewInventory inventory = Robolectric.buildActivity(ViewInventory.class, intent).setup().get();
        // Polls for up to 1000 rounds of 10 ms: the real sleep gives background loading time to
        // run, and idle(0) runs what it posts to the main looper. The method returns even if the
        // loading screen never hides.
        for (int i = 0; i < 1000 && inventory.findViewById(R.id.loading_screen).getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            idle(0);
        }
        return inventory;
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by the given span and runs the tasks that fall due;
        // idle(0) runs only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static int row(ViewInventory inventory, int statIndex) {
        // Linear scan that skips section headers and any other non-ShopItem row, and returns the
        // first ShopItem with that stat index.
        for (int i = 0; i < inventory.adapter.items.size(); i++) {
            Object item = inventory.adapter.items.get(i);
            if (item instanceof ShopItem && ((ShopItem) item).statIndex == statIndex) return i;
        }
        throw new AssertionError("no row for stat " + statIndex);
    }

    private static View rowView(ViewInventory inventory, int position) {
        // Builds a new row view with nothing to recycle, so it shows the item's state at the time
        // of the call.
        return inventory.adapter.getView(position, null, inventory.findViewById(R.id.list_inventory));
    }

    static void tapCost(ViewInventory inventory, int position) {
        // The tests rely on getView attaching the cost handler to this view, since it is not the
        // row on screen.
        rowView(inventory, position).findViewById(R.id.txt_item_cost).performClick();
    }

    private static void tapRow(ViewInventory inventory, int position) {
        ListView list = inventory.findViewById(R.id.list_inventory);
        // A null view and id 0 are enough for the list to call its item-click listener with this
        // position.
        list.performItemClick(null, position, 0);
    }

    private int stored(int slot) {
        // Reads back through the same decoder and key that seedStats used.
        return RugbyRunGame.readStats(app, PREFS)[slot];
    }

    private int equipped(int slot) {
        // stat21 is decoded with 607, the number the codec test encodes it with; in these tests
        // slot 0 takes the bought or chosen ball.
        return RugbyRunGame.decodeIntArray(app,
                app.getSharedPreferences(PREFS, 0).getString("stat21", null), 607, false)[slot];
    }

    private static Intent result(Activity activity) {
        // Null when the activity never set a result intent.
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void listLoadsWithSectionsAndTabsScroll() throws Exception {
        seedStats(12345);
        // SCROLLHEADER 2 asks for the third section, the players, which is checked below.
        ViewInventory inventory = launch(2);
        InventoryAdapter adapter = inventory.adapter;
        ListView list = inventory.findViewById(R.id.list_inventory);

        String[] titles = { app.getString(R.string.inv_purchasable), app.getString(R.string.inv_challenges),
                app.getString(R.string.inv_players), app.getString(R.string.inv_balls),
                app.getString(R.string.inv_bonuses), app.getString(R.string.inv_stadiums) };
        for (int s = 0; s < titles.length; s++) {
            assertEquals(titles[s], adapter.getSections()[s]);
            assertEquals(titles[s], ((ListItem) adapter.items.get(adapter.getSectionPosition(s))).getText(app));
        }
        // Three rows lie between the challenges header and the players header.
        assertEquals(3, adapter.getSectionPosition(2) - adapter.getSectionPosition(1) - 1);
        // 12345 boots are shown with a grouping separator.
        assertEquals("12,345", ((TextView) inventory.findViewById(R.id.txtGoldenBoots)).getText().toString());
        // SCROLLHEADER scrolled to the players; the billing query priced the in-app rows.
        assertEquals(adapter.getSectionPosition(2), list.getFirstVisiblePosition());
        // Row 1, right after the first header, is the remove-ads product; it is enabled once
        // billing has priced it, and its cost cell shows the item's text.
        ShopItem removeAds = (ShopItem) adapter.items.get(1);
        assertTrue(removeAds.enabled);
        assertEquals(removeAds.text, ((TextView) rowView(inventory, 1).findViewById(R.id.txt_item_cost)).getText());

        inventory.findViewById(R.id.inv_balls).performClick();
        // A second of looper time lets the scroll to the section finish before the position is
        // read.
        idle(1000);
        assertEquals(adapter.getSectionPosition(3), list.getFirstVisiblePosition());
        inventory.findViewById(R.id.inv_purchasable).performClick();
        idle(1000);
        assertEquals(0, list.getFirstVisiblePosition());

        inventory.findViewById(R.id.btn_back).performClick();
        assertTrue(inventory.isFinishing());
    }

    @Test
    public void teamNameEditedFromTheInventoryShowsThere() throws Exception {
        // The team name is stored in plain text under "team_name", not through the codec.
        app.getSharedPreferences(PREFS, 0).edit().putString("team_name", "Old Boys").commit();
        ViewInventory inventory = launch(-1);
        TextView name = inventory.findViewById(R.id.txtTeamName);
        assertEquals("Old Boys", name.getText().toString());

        inventory.findViewById(R.id.edit_team_name).performClick();
        ShadowActivity.IntentForResult started = shadowOf(inventory).getNextStartedActivityForResult();
        // The editor is started for a result with request code 2.
        assertEquals(2, started.requestCode);
        AddTeamName editor = Robolectric.buildActivity(AddTeamName.class, started.intent).setup().get();
        ((EditText) editor.findViewById(R.id.team_name)).setText("New Boys");
        editor.findViewById(R.id.save).performClick();
        // The new name shows even with RESULT_CANCELED and null data, so the update does not
        // depend on the result code or the data; it comes from what the editor saved.
        shadowOf(inventory).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("New Boys", name.getText().toString());

        // The second edit opens with the stored name.
        inventory.findViewById(R.id.edit_team_name).performClick();
        editor = Robolectric.buildActivity(AddTeamName.class,
                shadowOf(inventory).getNextStartedActivityForResult().intent).setup().get();
        // A second editor opens with the name the first one saved.
        assertEquals("New Boys", ((EditText) editor.findViewById(R.id.team_name)).getText().toString());
    }

    @Test
    public void itemBoughtWithBootsIsOwnedAndReported() throws Exception {
        seedStats(1000);
        ViewInventory inventory = launch(-1);
        int redBall = row(inventory, 18);
        tapCost(inventory, redBall);

        // Slot 18 goes from 0 to 250 + 110 = 360, while the boots fall by 250, from 1000 to 750.
        assertEquals(250 + 110, stored(18));
        assertEquals(750, RugbyRunGame.getGoldenBoots(RugbyRunGame.readStats(app, PREFS)));
        assertEquals(18, equipped(0));
        // A purchase sets RESULT_OK and reports the new boot count in NEWGLDNBOOTS.
        assertEquals(Activity.RESULT_OK, shadowOf(inventory).getResultCode());
        assertEquals(750, result(inventory).getIntExtra("NEWGLDNBOOTS", -1));
        // A new row view for the bought item shows the owned text.
        assertEquals(app.getString(R.string.item_owned),
                ((TextView) rowView(inventory, redBall).findViewById(R.id.txt_item_purchased)).getText().toString());
    }

    @Test
    public void buyingAnItemUnlocksTheOneThatNeedsIt() throws Exception {
        seedStats(5000);
        ViewInventory inventory = launch(-1);
        ShopItem multiRockets = (ShopItem) inventory.adapter.items.get(row(inventory, 36));
        // The stat 36 row starts locked with 5000 boots available.
        assertTrue(multiRockets.locked);

        tapCost(inventory, row(inventory, 29));
        // Five seconds of looper time let the posted UI updates run before the label is read.
        idle(5000);
        // 5000 falls to 3000, so the stat 29 item costs 2000 here.
        assertEquals("3,000", ((TextView) inventory.findViewById(R.id.txtGoldenBoots)).getText().toString());
        // The test keeps its reference from before the purchase, so the unlock has to change the
        // same ShopItem in place.
        assertFalse(multiRockets.locked);
    }

    @Test
    public void notEnoughBootsShowsTheDialogAndBuysNothing() throws Exception {
        seedStats(100);
        ViewInventory inventory = launch(-1);
        // 100 boots are below what this item costs (250 above), so the purchase is refused.
        tapCost(inventory, row(inventory, 18));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.insufficient_boots), shadowOf(dialog).getMessage().toString());
        assertEquals(0, stored(18));
        assertEquals(0, stored(4));
        // With no setResult, the result code stays at the activity default, RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(inventory).getResultCode());
    }

    @Test
    public void ownedBallIsEquippedAndFeatureSwitched() throws Exception {
        // No boots, with slots 20 and 37 set to 110 as they are after a purchase.
        seedStats(0, 20, 110, 37, 110);
        ViewInventory inventory = launch(-1);

        // Tapping an owned ball row equips it with no cost.
        tapRow(inventory, row(inventory, 20));
        assertEquals(20, equipped(0));
        assertTrue(result(inventory).getBooleanExtra("CHANGEDITEMS", false));

        int fastPass = row(inventory, 37);
        TextView toggle = rowView(inventory, fastPass).findViewById(R.id.txt_item_cost);
        assertEquals(app.getString(R.string.item_inactive), toggle.getText().toString());
        toggle.performClick();
        // The switch from inactive to active changes 110 into −110 in the stat slot.
        assertEquals(-110, stored(37));
        assertEquals(app.getString(R.string.item_active),
                ((TextView) rowView(inventory, fastPass).findViewById(R.id.txt_item_cost)).getText().toString());
    }

    @Test
    public void ownedPlayerIsPutInTheChosenPosition() throws Exception {
        seedStats(0, 40, 110);
        ViewInventory inventory = launch(-1);
        // Tapping an owned player row opens the position popup instead of buying.
        tapRow(inventory, row(inventory, 40));

        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.item_player_new_zealand),
                ((TextView) popup.findViewById(R.id.txt_player)).getText().toString());
        // The first icon is the fifth position.
        popup.findViewById(R.id.player1).performClick();
        // The positive button commits the chosen position, and idle(0) runs the work it posts.
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);

        // Slot 6 of the equipped array takes the player's stat index.
        assertEquals(40, equipped(6));
        assertEquals(6, equipped(2));
        assertTrue(result(inventory).getBooleanExtra("CHANGEDITEMS", false));
    }

    @Test
    public void rangedPlayersUnlockFromAchievementProgress() throws Exception {
        // stat17 holds two progress values, encoded with 6; with { 100, 200 } the stat 15 row
        // opens and the stat 16 row stays locked.
        app.getSharedPreferences(PREFS, 0).edit()
                .putString("stat17", RugbyRunGame.encodeIntArray(app, new Integer[] { 100, 200 }, 6)).commit();
        ViewInventory inventory = launch(-1);
        int superstar = row(inventory, 15);
        int superhero = row(inventory, 16);

        assertFalse(((ShopItem) inventory.adapter.items.get(superstar)).locked);
        assertEquals(View.GONE, rowView(inventory, superstar).findViewById(R.id.img_locked).getVisibility());
        assertTrue(((ShopItem) inventory.adapter.items.get(superhero)).locked);
        assertEquals(View.VISIBLE, rowView(inventory, superhero).findViewById(R.id.img_locked).getVisibility());

        // Tapping a locked row shows that item's unlock text in a dialog instead of acting.
        tapRow(inventory, superhero);
        assertEquals(app.getString(R.string.item_player_superhero_unlock_string),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void unpaidInAppItemChangesNothing() throws Exception {
        // Nothing is seeded and nothing is marked paid, so billing ends the purchase as cancelled.
        ViewInventory inventory = launch(-1);
        tapCost(inventory, 1);

        assertEquals(app.getString(R.string.purchase_cancelled), ShadowToast.getTextOfLatestToast());
        assertFalse(((ShopItem) inventory.adapter.items.get(1)).done);
        assertEquals(0, stored(5));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(inventory).getResultCode());
        // No result intent is set at all, not just one without extras.
        assertNull(result(inventory));
    }

    @Test
    public void paidInAppItemsRemoveAdsAndCreditBoots() throws Exception {
        seedStats(500);
        ViewInventory inventory = launch(-1);
        // Must be marked paid before the tap for the purchase to complete; remove-ads then sets
        // slot 5 to 110.
        BillingHelper.markPaid("rugger_remove_ads");
        tapCost(inventory, 1);
        assertEquals(110, stored(5));
        assertTrue(result(inventory).getBooleanExtra("RMVADSPURCH", false));

        // Row 3 adds 30000 boots to the seeded 500, giving 30500.
        BillingHelper.markPaid("rugger_golden_boots_2");
        tapCost(inventory, 3);
        assertEquals(30500, stored(1));
        assertEquals(30500, result(inventory).getIntExtra("NEWGLDNBOOTS", -1));
        assertEquals(Activity.RESULT_OK, shadowOf(inventory).getResultCode());
    }

    @Test
    public void skippedChallengesCompleteTheRoundWithTheLevelUpCount() throws Exception {
        seedStats(1000);
        ViewInventory inventory = launch(-1);
        // The challenge rows follow the challenges header in the season's order.
        int first = inventory.adapter.getSectionPosition(1) + 1;
        // The season is read before any tap so that its target, skip cost and reward give the
        // expected values.
        Season round = RugbyRunGame.readSeason(app, PREFS);

        tapCost(inventory, first);
        assertTrue(result(inventory).getBooleanExtra("CHALLSKIP", false));
        // Skipping writes the challenge's target under its own stat key, encoded with 243, and
        // charges the skip cost.
        assertEquals(round.challenges[0].target, RugbyRunGame.decodeInt(app,
                app.getSharedPreferences(PREFS, 0).getString(round.challenges[0].statKey, null), 243, false));
        assertEquals(1000 - round.skipCost, stored(1));

        tapCost(inventory, first + 1);
        tapCost(inventory, first + 2);
        // Skipping all three completes the round and pays the reward; with a skip cost of 100 and
        // a reward of 500 this would expect 1000 − 300 + 500 = 1200.
        assertEquals(1000 - 3 * round.skipCost + round.rewardBoots, stored(1));
        assertEquals(RoundStage.ROUND_2, RugbyRunGame.readSeason(app, PREFS).round);

        View levelUp = inventory.findViewById(R.id.levelUpCon);
        assertEquals(View.VISIBLE, levelUp.getVisibility());
        // Three seconds let the level-up count reach its final value before the text is read.
        idle(3000);
        assertEquals("" + round.rewardBoots,
                ((TextView) inventory.findViewById(R.id.txt_level_up_value)).getText().toString());
        // Next hides the level-up panel.
        inventory.findViewById(R.id.txt_challenge_next).performClick();
        assertEquals(View.GONE, levelUp.getVisibility());
    }

    @Test
    public void challengeSkipWithoutEnoughBootsShowsTheDialogAndSkipsNothing() throws Exception {
        // One boot is less than the skip cost, so the skip is refused.
        seedStats(1);
        ViewInventory inventory = launch(-1);
        Season round = RugbyRunGame.readSeason(app, PREFS);
        tapCost(inventory, inventory.adapter.getSectionPosition(1) + 1);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.insufficient_boots), shadowOf(dialog).getMessage().toString());
        assertEquals(1, stored(1));
        // The first challenge stays pending, and the round does not advance.
        assertTrue(RugbyRunGame.readSeason(app, PREFS).challenges[0].isPending());
        assertEquals(round.round, RugbyRunGame.readSeason(app, PREFS).round);
    }
}
