/*
 * Runs the inventory screen: a list fed by InventoryAdapter, section tabs, the team name, a bonus
 * animation and purchases through BillingHelper. The adapter and listener classes call back into
 * it through the InventoryListener methods. It then updates the boots counter, plays sounds, logs
 * events and fills a shared result Intent for the caller. Item lists arriving in onListUpdated
 * become SKU queries once billing setup is done; before that they are held in pendingItems. The
 * result stays RESULT_CANCELED until onEventLogged or onMessage switches it to RESULT_OK.
 */
package re.mjsoftwa.rugger;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.cipher.qc;
import com.google.firebase.a.a;

import java.util.ArrayList;
import java.util.List;

import re.mjsoftwa.rugger.billing.BillingHelper;
import re.mjsoftwa.rugger.billing.Purchase;

public class ViewInventory extends Activity implements InventoryListener {
    /**
     * Created lazily and shared by onEventLogged and onMessage, so extras from both accumulate in
     * one result.
     */
    Intent resultIntent;
    /**
     * Name of the SharedPreferences file holding the team name; it defaults to the package name.
     */
    String prefKey;
    BillingHelper purchaseManager;
    /**
     * Order matters: each sound index field below is a position in this array and in loadedSounds.
     */
    private static final int[] soundResources = new int[] {
            R.raw.sound_purchase,
            R.raw.sound_coins_purchased,
            R.raw.sound_unlock,
            R.raw.sound_scratch_through,
            R.raw.sound_level_up,
            R.raw.sound_bonus_count
    };

    // sound indexes
    private int soundPurchase = 0, soundCoinsPurchased = 1;
    int soundUnlock = 2;
    private int soundScratchThrough = 3;
    int soundLevelUp = 4;
    int soundBonusCount = 5;

    private SoundManager soundPlayer;
    /**
     * Stays null when sound effects are disabled, which makes playSound do nothing.
     */
    private int[] loadedSounds;
    InventoryAdapter adapter;
    Context context = this;
    private a analytics;
    /**
     * Section index to scroll to after the list loads; -1 means no scroll.
     */
    private int scrollHeaderPosition = -1;
    ArrayList pendingItems = null;

    /**
     * Slide the row of the given item out and back in, updating it in between
     */
    void animateItemUpdate(int position) {
        ListView listView = (ListView)findViewById(R.id.list_inventory);
        // List children cover only visible rows, so the adapter position is shifted by the first
        // visible one: position 12 with row 9 at the top gives child 3. A row off screen yields
        // null.
        View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
        if (row == null) { // row not visible, update directly
            adapter.markSeen(position);
            // The list is presumably disabled by the caller before the animation. It is re-enabled
            // here for the no-animation path and through InventoryAnimationListener after the slide-in.
            listView.setEnabled(true);
        }
        else {
            ObjectAnimator slideIn = ObjectAnimator.ofFloat(row, View.TRANSLATION_X, 0.0f);
            slideIn.setDuration(700);
            slideIn.setStartDelay(200);
            slideIn.setInterpolator(new OvershootInterpolator());
            slideIn.addListener(new InventoryAnimationListener(this, listView));

            // Slides left by the row's own width; InventoryAnimatorEndListener then updates the item and
            // starts slideIn, which brings it back to 0.
            ObjectAnimator slideOut = ObjectAnimator.ofFloat(row, View.TRANSLATION_X, -row.getMeasuredWidth());
            slideOut.setDuration(800);
            slideOut.setInterpolator(new AccelerateInterpolator());
            slideOut.addListener(new InventoryAnimatorEndListener(this, position, slideIn));

            playSound(soundUnlock);
            slideOut.start();
        }
    }

    /**
     * Scroll the list so that the given item is centered
     */
    void scrollToItem(Integer position) {
        if (position != null) {
            ListView listView = (ListView)findViewById(R.id.list_inventory);
            // The item's top is placed half the list height from the top: in an 800 px list it
            // lands at 400 px.
            int offset = listView.getMeasuredHeight() / 2;
            // Touch is blocked during the scroll; InventoryScrollListener is expected to turn it back
            // on.
            listView.setEnabled(false);
            listView.setOnScrollListener(new InventoryScrollListener(this, position));
            listView.smoothScrollToPositionFromTop(position.intValue(), offset, 200);
        }
    }

    static boolean verifyPayload(Purchase purchase) {
        // Checks the same developer payload string that onRewardGranted passes to launchPurchase.
        return purchase.payload.equals("RUGBYRUNPAY");
    }

    // Billing setup failed: the helper is dropped, so a purchase tells of the setup error.
    static void saveState(ViewInventory inventory) {
        inventory.purchaseManager.dispose();
        inventory.purchaseManager = null;
    }

    static void rollbackPending(ViewInventory inventory, ArrayList items) {
        // Hands the items back to setItems, which queries them again or keeps them pending,
        // depending on billing state.
        inventory.setItems(items);
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        hideSystemUi();
        setContentView(R.layout.inventory_layout);

        analytics = qc.a(ViewInventory.this).g;

        // retrieve parameters
        boolean sfxEnabled = false;
        boolean musicEnabled = false;
        Bundle extras = getIntent().getExtras();
        // Intent extras win. The saved state is read only when the intent carries no extras, and
        // then only for the preference key.
        if (extras != null) {
            this.prefKey = extras.getString("SHAREDPREFKEY");
            musicEnabled = extras.getBoolean("MSCENB", false);
            sfxEnabled = extras.getBoolean("SNDENB", false);
            scrollHeaderPosition = extras.getInt("SCROLLHEADER", -1);
        }
        else if (savedInstanceState != null) {
            this.prefKey = savedInstanceState.getString("SHAREDPREFKEY");
        }

        // Also reached when extras exist but lack SHAREDPREFKEY.
        if (prefKey == null) {
            prefKey = "re.mjsoftwa.rugger"; // default value
        }

        // set UI
        ListView listView = (ListView)findViewById(R.id.list_inventory);
        this.adapter = new InventoryAdapter(this, this, prefKey);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new InventoryItemClickListener(this));

        InventoryTabClickListener listener = new InventoryTabClickListener(this, listView);
        ImageView btnBack = (ImageView)findViewById(R.id.btn_back);
        ImageView invPurchasable = (ImageView)findViewById(R.id.inv_purchasable);
        ImageView invPlayers = (ImageView)findViewById(R.id.inv_players);
        ImageView invBalls = (ImageView)findViewById(R.id.inv_balls);
        ImageView invBonuses = (ImageView)findViewById(R.id.inv_bonuses);
        ImageView invStadiums = (ImageView)findViewById(R.id.inv_stadiums);

        btnBack.setOnClickListener(listener);
        invPurchasable.setOnClickListener(listener);
        invPlayers.setOnClickListener(listener);
        invBalls.setOnClickListener(listener);
        invBonuses.setOnClickListener(listener);
        invStadiums.setOnClickListener(listener);

        TextView txtTeamName = (TextView)findViewById(R.id.txtTeamName);
        ImageView imgEditTeamName = (ImageView)findViewById(R.id.edit_team_name);
        SharedPreferences prefs = getSharedPreferences(prefKey, Context.MODE_PRIVATE);
        String teamName = prefs.getString("team_name", getString(R.string.default_nickname));
        txtTeamName.setText(teamName);
        imgEditTeamName.setOnClickListener(new TeamNameEditClickListener(this, teamName));

        setResult(Activity.RESULT_CANCELED); // will change to OK if something changed

        // initialize sound manager
        soundPlayer = new SoundManager(context);
        if (sfxEnabled) { // some sound effects are enabled; they'll be played at appropriate times
            // Sounds are loaded only here, so if effects start disabled, no effect plays for the
            // life of this activity.
            this.loadedSounds = soundPlayer.loadSounds(soundResources);
        }
        if (musicEnabled) { // music playback is enabled
            soundPlayer.prepareTracks(new int[] {R.raw.background_shop}, 0);
        }

        // From here on, purchaseManager is non-null until setup fails or the activity is
        // destroyed; the other methods check for null and setupDone before using it.
        purchaseManager = new BillingHelper(ViewInventory.this, RugbyRunGame.getBillingKey());
        purchaseManager.startSetup(new PurchaseRestoreListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle out)
    {
        out.putString("SHAREDPREFKEY", this.prefKey);
        super.onSaveInstanceState(out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy the IAB helper
        if (purchaseManager != null) {
            purchaseManager.dispose();
        }
        purchaseManager = null;

        soundPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        soundPlayer.onPause(); // pause music
    }

    @Override
    public void onResume() {
        super.onResume();

        hideSystemUi(); // hide the system navigation bar again

        soundPlayer.onResume(); // resume music
    }

    public final void hideSystemUi() {
        // The immersive-sticky mask hides the navigation and status bars. Android resets it after
        // focus changes, so it is set again in onResume.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private void setItems(ArrayList items) {
        // Null or empty lists are ignored, leaving any earlier pending list in place.
        if (items == null || items.isEmpty()) return;

        if (purchaseManager != null && purchaseManager.setupDone) { // we can query immediately
            List<String> skus = new ArrayList<>();
            for (Object item : items) {
                // Each element must be an ItemUpdate, or the cast throws; its text is used as the
                // SKU.
                skus.add(((ItemUpdate) item).text);
            }

            purchaseManager.queryItems(skus, new InventoryPlayerUpdateListener(this, items));
        }
        else {
            // A newer list replaces any list already pending.
            pendingItems = items;
        }
    }

    @Override
    public final void onListUpdated(ArrayList items) {
        // fade out loading screen
        RelativeLayout loadingOverlay = (RelativeLayout)findViewById(R.id.loading_screen);
        loadingOverlay.setVisibility(View.GONE);

        /* scroll to the right position if necessary */
        if (scrollHeaderPosition != -1) {
            ListView listView = (ListView)findViewById(R.id.list_inventory);
            // The section index is turned into a list position by the adapter; offset 0 puts the
            // header at the top.
            listView.smoothScrollToPositionFromTop(adapter.getSectionPosition(scrollHeaderPosition),
                    0, 200);
        }

        setItems(items);
    }

    @Override
    public final void onLevelSelected(int golden) {
        TextView txt = (TextView)findViewById(R.id.txtGoldenBoots);
        // The %,d pattern adds the locale's grouping separator, so 12345 shows as 12,345 in an
        // English locale.
        String txtValue = String.format("%,d", golden);
        txt.setText(txtValue);
    }

    @Override
    public final void onInsufficientFunds() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(getString(R.string.insufficient_boots))
                .setTitle(getString(R.string.insufficient_boots_title))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok), new InventoryDismissListener2(this));
        AlertDialog dialog = builder.create();
        dialog.setOnCancelListener(new InventoryCancelListener3(this));
        dialog.show();
    }

    @Override
    public final void onEventLogged(String label, int rowType, final int newGolden, Integer updatedIdx) {
        if (resultIntent == null) {
            resultIntent = new Intent();
        }
        resultIntent.putExtra("NEWGLDNBOOTS", newGolden); // update value
        setResult(Activity.RESULT_OK, resultIntent);

        // The switch maps are indexed by rowType - 1, so rowType starts at 1; 0 or a value past the
        // map's length throws.
        switch (PowerUpSwitchMap.powerUpOrdinals[rowType - 1]) {
            // Case 0 of each map does nothing. Case 3 marks a skipped challenge in the result and
            // plays both the purchase and the scratch sounds.
            case 0:
                break;
            case 1: // purchased with real money
                playSound(soundCoinsPurchased);
                break;
            case 2: // purchased with golden boots
                playSound(soundPurchase);
                break;
            case 3:
                resultIntent.putExtra("CHALLSKIP", true);
                playSound(soundPurchase);
                playSound(soundScratchThrough);
                break;
        }

        switch (ItemKindSwitchMap.kindOrdinals[rowType - 1]) { // analytics
            case 0:
                break;
            case 1:
                ContentSelectionLogger.logSelectContent(this.analytics, "PURCHASE CONTENT MONEY", label);
                break;
            case 2:
                ContentSelectionLogger.logSelectContent(this.analytics, "PURCHASE CONTENT BOOTS", label);
                break;
            case 3:
                ContentSelectionLogger.logSelectContent(this.analytics, "PURCHASE CONTENT BOOTS", label);
                break;
            case 4:
                ContentSelectionLogger.logSelectContent(this.analytics, "CHALLENGE SKIPPED", label);
                break;
        }

        // animate text update
        Animation pVisible = new AlphaAnimation(0.0f, 1.0f);
        // The counter fades out first. The fade-in pVisible is handed to
        // CountTextAnimationListener instead of being started here, and it carries updatedIdx to
        // InventoryAnimationEndListener.
        Animation pInvisible = new AlphaAnimation(1.0f, 0.0f);

        pVisible.setInterpolator(new DecelerateInterpolator());
        pVisible.setDuration(500);
        pVisible.setAnimationListener(new InventoryAnimationEndListener(this, updatedIdx));

        pInvisible.setInterpolator(new DecelerateInterpolator());
        pInvisible.setDuration(500);

        TextView txt = (TextView)findViewById(R.id.txtGoldenBoots);
        pInvisible.setAnimationListener(new CountTextAnimationListener(this, txt, newGolden, pVisible));
        txt.startAnimation(pInvisible);
    }

    @Override
    public final void onBonusAwarded(final int bonus) {
        LinearLayout levelUpContainer = (LinearLayout)findViewById(R.id.levelUpCon);
        LinearParticleLayout particleBackground = (LinearParticleLayout)findViewById(R.id.scoreBackground);
        TextView txtNextStart = (TextView)findViewById(R.id.txt_challenge_next);

        // The continue text stays hidden and is passed with pVisible to the set's listener, which
        // runs when the animator set changes state.
        txtNextStart.setVisibility(View.INVISIBLE);
        txtNextStart.setOnClickListener(new InventoryLayoutClickListener(this,
                levelUpContainer, particleBackground));

        TextView txtLevelUp = (TextView)findViewById(R.id.txt_level_up);
        TextView txtLevelUpValue = (TextView)findViewById(R.id.txt_level_up_value);

        // Both texts start pushed down by the container's height, then move back to 0.
        float bottomTranslation = levelUpContainer.getMeasuredHeight();
        Animation pVisible = new AlphaAnimation(0.0f, 1.0f);

        pVisible.setInterpolator(new DecelerateInterpolator());
        pVisible.setDuration(800);

        ObjectAnimator textVerticalTranslation = ObjectAnimator.ofFloat(txtLevelUp, View.TRANSLATION_Y, bottomTranslation);
        textVerticalTranslation.setDuration(600);
        textVerticalTranslation.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator valueVerticalTranslation = ObjectAnimator.ofFloat(txtLevelUpValue, View.TRANSLATION_Y, bottomTranslation);
        valueVerticalTranslation.setDuration(600);
        valueVerticalTranslation.setInterpolator(new DecelerateInterpolator());
        // now, decelerate back to finishing position using OvershootInterpolator

        InventoryTextAnimationListener textAnimationListener =
                new InventoryTextAnimationListener(this, txtNextStart, pVisible);

        // initialize views
        levelUpContainer.setVisibility(View.VISIBLE);
        txtLevelUp.setVisibility(View.VISIBLE);
        txtLevelUpValue.setVisibility(View.VISIBLE);

        // The start offset is set directly before the set runs, so the texts do not flash in their
        // final place.
        txtLevelUp.setTranslationY(bottomTranslation);
        txtLevelUpValue.setTranslationY(bottomTranslation);

        txtLevelUp.setText(getString(R.string.level_up));
        txtLevelUpValue.setText("0");

        // finish animations smoothly when text reaches its position

        ObjectAnimator vertAnimatorText = ObjectAnimator.ofFloat(txtLevelUp, View.TRANSLATION_Y, 0);
        vertAnimatorText.setDuration(600);
        vertAnimatorText.setInterpolator(new OvershootInterpolator());
        vertAnimatorText.addListener(new CoinsAnimatorEndListener(this));


        ObjectAnimator vertAnimatorLevelUp = ObjectAnimator.ofFloat(txtLevelUpValue, View.TRANSLATION_Y, 0);
        vertAnimatorLevelUp.setDuration(600);
        vertAnimatorLevelUp.setInterpolator(new OvershootInterpolator());

        // Counts linearly from 0 to bonus over 1400 ms, so a bonus of 700 shows about 350 halfway
        // through.
        ValueAnimator counterAnimator = ValueAnimator.ofInt(0, bonus);
        counterAnimator.setDuration(1400);
        counterAnimator.setInterpolator(new LinearInterpolator());
        counterAnimator.addUpdateListener(new CoinsUpdateListener(this, txtLevelUpValue));
        counterAnimator.addListener(new CoinsAnimatorStartListener(this));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(vertAnimatorText);
        // The two texts rise together; the counter starts only after the title finishes rising.
        animatorSet.play(vertAnimatorLevelUp).with(vertAnimatorText);
        animatorSet.play(counterAnimator).after(vertAnimatorText);
        animatorSet.addListener(textAnimationListener);
        animatorSet.start();

        // The particle background starts at once, alongside the animator set.
        particleBackground.start(ParticleType.RECTANGLE);
    }

    @Override
    public final void onRewardGranted(String code, Integer value, int kind) {
        // A null helper means setup failed or the activity is being destroyed; setupDone false
        // means setup has not finished.
        if (purchaseManager == null) {
            Toast.makeText(context, R.string.setup_error, Toast.LENGTH_LONG).show();
        }
        else if(!purchaseManager.setupDone) {
            Toast.makeText(ViewInventory.this, R.string.setup_not_complete, Toast.LENGTH_LONG).show();
        }
        else {
            PurchaseFinishedListener listener = new PurchaseFinishedListener(this, code, kind, value);

            // update state and other stuff
            purchaseManager.endAsyncOperation();

            try {
                // The same payload string is checked later by verifyPayload. A purchase still in
                // progress makes launchPurchase throw IllegalStateException, which the catch below
                // turns into a toast.
                purchaseManager.launchPurchase(this, code, listener, "RUGBYRUNPAY");
            } catch (IllegalStateException e) {
                Toast.makeText(this, getString(R.string.async_in_progress), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The public void (View) signature fits a layout onClick handler.
     */
    public void closeAct(View view) {
        this.finish();
    }

    final void playSound(final int idx) {
        if (this.loadedSounds != null && soundPlayer != null) {
            // idx must be one of the sound index fields; it indexes loadedSounds, which lines up
            // with soundResources.
            soundPlayer.playEffect(this.loadedSounds[idx], 1.0f);
        }
    }

    @Override
    public final void onPlayerSelected(String playerName, final int playerId, final int playerIcon,
                                             final int[] playerIds, final int[] playerIcons) {
        ContentSelectionLogger.logSelectContent(this.analytics, "SELECT CONTENT", "PLAYER - ID = "+playerId);

        // create player position popup
        LinearLayout posPopUp = (LinearLayout) getLayoutInflater().inflate(R.layout.player_pos_popup, null);
        AlertDialog popUpDialog = new AlertDialog.Builder(context).create();
        popUpDialog.setView(posPopUp);
        popUpDialog.setCancelable(false);
        // The copies go to the confirm listener. The originals are also changed below, where empty
        // icons are replaced.
        final int[] playerIdsCopy = playerIds.clone();
        final int[] playerIconsCopy = playerIcons.clone();
        popUpDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                new InventoryConfirmListener(this, playerIdsCopy, playerIconsCopy));
        popUpDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                new InventoryDialogCancelListener(this));
        popUpDialog.setOnCancelListener(new InventoryCancelListener(this));
        // set up dialog

        int[] iconIDs = { R.id.player1, R.id.player2, R.id.player3, R.id.player4, R.id.player5 };

        // indicate selected player
        boolean[] isSelected = new boolean[5];
        for (int i = 0; i < playerIds.length; ++i) {
            isSelected[i] = playerIds[i] == playerId;
        }

        TextView txtPlayer = (TextView)posPopUp.findViewById(R.id.txt_player);
        txtPlayer.setText(playerName);

        for (int idNo = 0; idNo < 5; idNo++) {
            // icons are filled in reverse order
            int i = 5 - idNo - 1;
            ImageView iconView = (ImageView)posPopUp.findViewById(iconIDs[idNo]);

            if (playerIcons[i] == 0) { // no icon for this position
                // The replacement is written into the caller's playerIcons array, not into the
                // copy.
                playerIcons[i] = R.drawable.no_icon;
            }

            iconView.setImageDrawable(ContextCompat.getDrawable(context, playerIcons[i]));

            if (isSelected[i]) {
                iconView.setBackground(ContextCompat.getDrawable(context, R.drawable.background_player_selected));
            }

            // Each icon's listener gets the shared isSelected array, its own index, and both the
            // copied and the original arrays.
            iconView.setOnClickListener(new PlayerSelectClickListener(this, isSelected, i, playerIdsCopy,
                    playerId, playerIconsCopy, playerIcon, playerIds, playerIcons));
        }

        popUpDialog.show();
    }

    @Override
    public final void onMessage(String eventLabel) {
        // notify parent activity
        if (resultIntent == null) {
            resultIntent = new Intent();
        }

        // Any item change marks the result OK. A logging event is sent only when a label is given.
        resultIntent.putExtra("CHANGEDITEMS", true);
        setResult(Activity.RESULT_OK, resultIntent);

        if (eventLabel != null) {
            ContentSelectionLogger.logSelectContent(this.analytics, "SELECT CONTENT", eventLabel);
        }
    }

    @Override
    public final void onHint(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // The hint text is shown as given, under the locked-item title, and can be dismissed by OK
        // or by cancel.
        builder.setMessage(message)
                .setTitle(getString(R.string.item_locked_title))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok), new InventoryDismissListener(this));
        AlertDialog dialog = builder.create();
        dialog.setOnCancelListener(new InventoryCancelListener2(this));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 goes to the billing helper only while it exists; after a failed setup, the
        // result is dropped.
        if (requestCode == 1 && purchaseManager != null) { // purchase request to I.A.B. helper
            purchaseManager.handleActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 2) { // team name edit was performed
            SharedPreferences prefs = getSharedPreferences(this.prefKey, Context.MODE_PRIVATE);
            String teamName = prefs.getString("team_name", getString(R.string.default_nickname));
            TextView txtTeamName = (TextView)findViewById(R.id.txtTeamName);
            txtTeamName.setText(teamName);
            // The listener is rebuilt so it holds the newly saved name instead of the one read in
            // onCreate.
            findViewById(R.id.edit_team_name).setOnClickListener(new TeamNameEditClickListener(this, teamName));
        }
    }
}
