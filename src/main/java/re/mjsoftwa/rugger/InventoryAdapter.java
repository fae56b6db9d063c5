/*
 * Backs the shop list: a flat items list mixes section headers, challenge rows and shop rows, and
 * getView picks one of three layouts from each row's kind and state. Row clicks reach handleClick
 * or activateItem through small listener objects. These check the balance coins + earned - spent,
 * update the row and the counters, persist them and report to the optional InventoryListener.
 * saveStats writes counters and item states into the SharedPreferences file named by prefsName,
 * and writeEquipped writes the equipped ball, stadium and players there. Each change ends with
 * notifyDataSetChanged so the list rebinds from the updated items.
 */
package re.mjsoftwa.rugger;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public final class InventoryAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Section entries in index order; each holds the row position that getPositionForSection and
     * getSectionPosition return.
     */
    public ArrayList sections;
    /**
     * Rows in display order, each a ListItem; isHeader and isChallenge decide whether code
     * elsewhere casts it to ChallengeItem or ShopItem.
     */
    public ArrayList items;
    /**
     * May be null; every callback below is guarded.
     */
    InventoryListener listener;
    /**
     * Name of the SharedPreferences file that saveStats, writeEquipped and challenge completion
     * write to.
     */
    String prefsName;
    /**
     * coins, bonusA, earned, bonusB and spent fill slots 1, 0, 2, 3 and 4 of the array saveStats
     * stores; the spendable balance is coins + earned - spent.
     */
    int coins;
    int bonusA;
    int earned;
    int spent;
    int bonusB;
    /**
     * round and league are passed unchanged to RugbyRunGame.loadSeasonState when all required
     * challenges are done.
     */
    RoundStage round;
    League league;
    /**
     * Supplies the filler values saveStats writes for items not yet owned.
     */
    private Random random;
    Context context;
    /**
     * Stat ids of the five selected players, checked by isPlayerSelected and written by
     * writeEquipped.
     */
    int[] playerIds;
    int[] playerIcons;
    int ballId;
    int stadiumId;
    /**
     * Row indices of the three challenges whose joint completion grants challengeReward; each must
     * point at a ChallengeItem in items.
     */
    int[] requiredChallenges;
    /**
     * Coins added when the last required challenge is completed.
     */
    int challengeReward;
    private InventoryLoadTask loadTask;

    public InventoryAdapter(Context aContext, InventoryListener aListener, String aPrefsName) {
        sections = new ArrayList();
        items = new ArrayList();
        coins = 0;
        bonusA = 0;
        earned = 0;
        spent = 0;
        bonusB = 0;
        random = new Random();
        playerIds = new int[5];
        playerIcons = new int[5];
        requiredChallenges = new int[3];
        challengeReward = 0;
        context = aContext;
        listener = aListener;
        prefsName = aPrefsName;
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        // Starts the background load with this adapter; items starts empty, so getCount returns 0
        // until rows are added.
        loadTask = new InventoryLoadTask(this, (byte) 0);
        loadTask.execute(new Void[0]);
    }

    @Override
    public final int getViewTypeCount() {
        // Matches getItemViewType's 0 header, 1 challenge and 2 shop item, so ListView hands
        // getView a recycled view with the layout that row needs.
        return 3;
    }

    @Override
    public final int getItemViewType(int aPosition) {
        // Positions outside items fall through to 2, the shop-item layout, which the blank branch
        // of getView also relies on.
        if (isHeader(aPosition)) {
            return 0;
        }
        if (isChallenge(aPosition)) {
            return 1;
        }
        return 2;
    }

    @Override
    public final boolean isEnabled(int aPosition) {
        // Headers cannot be clicked as rows.
        return !isHeader(aPosition);
    }

    @Override
    public final int getPositionForSection(int aSection) {
        // Sections past the end map to row 0; a negative index is not checked and throws from
        // ArrayList.get.
        if (aSection >= sections.size()) return 0;
        return ((Section) sections.get(aSection)).position;
    }

    @Override
    public final int getSectionForPosition(int aPosition) {
        return 0;
    }

    @Override
    public final Object[] getSections() {
        String[] sectionLabels = new String[sections.size()];
        for (int i = 0; i < sections.size(); i++) {
            // String concatenation turns a null label into the text null.
            sectionLabels[i] = "" + ((Section) sections.get(i)).label;
        }
        return sectionLabels;
    }

    private boolean isHeader(int aPosition) {
        // Bounds are checked first, so out-of-range positions are neither headers nor challenges.
        return aPosition >= 0 && aPosition < items.size() && ((ListItem) items.get(aPosition)).isHeader();
    }

    private boolean isChallenge(int aPosition) {
        return aPosition >= 0 && aPosition < items.size() && ((ListItem) items.get(aPosition)).isChallenge();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int aPosition, View aConvertView, ViewGroup aParent) {
        LinearLayout rowView;

        // The row kind is computed once and selects both the layout to inflate and the branch that
        // binds it.
        boolean isHeader = isHeader(aPosition);
        boolean isChallenge = isChallenge(aPosition);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled view is reused without checking its layout, relying on getItemViewType.
        if (aConvertView == null) {
            if (isHeader) {
                rowView = (LinearLayout) inflater.inflate(R.layout.inventory_header, null);
            } else if (isChallenge) {
                rowView = (LinearLayout) inflater.inflate(R.layout.inventory_challenge, null);
            } else {
                rowView = (LinearLayout) inflater.inflate(R.layout.inventory_item, null);
            }
        } else {
            rowView = (LinearLayout) aConvertView;
        }

        // Reset first: a recycled row may have been disabled when it last showed a locked item.
        rowView.setEnabled(true);
        // An empty list or a position past the end gets the blank branch at the bottom.
        if (items.size() > 0 && aPosition < items.size()) {
            if (isHeader) {
                TextView headerText = (TextView) rowView.findViewById(R.id.txt_header);
                headerText.setText(((ListItem) items.get(aPosition)).getText(context));
                rowView.setBackgroundColor(context.getResources().getColor(R.color.light_blue));
            } else if (isChallenge) {
                StrikethroughTextView challengeTitle = (StrikethroughTextView) rowView.findViewById(R.id.txt_item_title);
                TextView rewardText = (TextView) rowView.findViewById(R.id.txt_item_cost);
                ImageView iconView = (ImageView) rowView.findViewById(R.id.img_icon);

                // done hides the reward; highlighted, set when the strikethrough animation ends,
                // draws the line without animating.
                boolean challengeDone = ((ChallengeItem) items.get(aPosition)).done;
                boolean challengeStruck = ((ChallengeItem) items.get(aPosition)).highlighted;

                challengeTitle.setText(((ChallengeItem) items.get(aPosition)).title);
                challengeTitle.setStrikethrough(challengeStruck);

                if (challengeDone) {
                    rewardText.setVisibility(View.GONE);
                } else {
                    rewardText.setVisibility(View.VISIBLE);
                    rewardText.setText("" + ((ChallengeItem) items.get(aPosition)).reward);
                }

                // Reattached on every bind so a recycled view clicks for its current position; it
                // carries the title view so handleClick can animate it.
                rewardText.setOnClickListener(new ChallengeClickListener(this, aPosition, challengeTitle));
                iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.no_icon));
            } else {
                TextView itemTitle = (TextView) rowView.findViewById(R.id.txt_item_title);
                TextView itemCost = (TextView) rowView.findViewById(R.id.txt_item_cost);
                TextView itemStatus = (TextView) rowView.findViewById(R.id.txt_item_purchased);
                ProgressBar loadingBar = (ProgressBar) rowView.findViewById(R.id.ploading);
                ImageView lockedIcon = (ImageView) rowView.findViewById(R.id.img_locked);
                ImageView iconView = (ImageView) rowView.findViewById(R.id.img_icon);

                itemTitle.setText(((ListItem) items.get(aPosition)).getText(context));

                int iconRes = ((ShopItem) items.get(aPosition)).icon;
                // An icon id of 0 means no icon, so the placeholder drawable is shown.
                if (iconRes == 0) {
                    iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.no_icon));
                } else {
                    iconView.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
                }

                boolean isLocked = ((ShopItem) items.get(aPosition)).locked;

                // States in priority order: owned, locked, then buyable; for buyable rows, enabled
                // chooses between the price and a loading spinner.
                if (((ShopItem) items.get(aPosition)).done) {
                    loadingBar.setVisibility(View.GONE);
                    lockedIcon.setVisibility(View.GONE);

                    // An owned feature becomes an on/off button: negative true shows the active
                    // label and on background, false the inactive ones.
                    if (((ShopItem) items.get(aPosition)).category == ItemKind.FEATURE) {
                        itemStatus.setVisibility(View.GONE);
                        itemCost.setVisibility(View.VISIBLE);
                        itemCost.setOnClickListener(new ItemUseClickListener(this, aPosition));
                        itemCost.setTypeface(null, Typeface.BOLD);

                        if (((ShopItem) items.get(aPosition)).negative) {
                            itemCost.setText(context.getString(R.string.item_active));
                            itemCost.setBackground(ContextCompat.getDrawable(context, R.drawable.background_buttons_switch_on));
                        } else {
                            itemCost.setText(context.getString(R.string.item_inactive));
                            itemCost.setBackground(ContextCompat.getDrawable(context, R.drawable.background_buttons_switch_off));
                        }
                    } else {
                        // Other owned items only show the purchased label.
                        itemCost.setVisibility(View.GONE);
                        itemStatus.setVisibility(View.VISIBLE);
                    }
                } else if (isLocked) {
                    loadingBar.setVisibility(View.GONE);
                    itemCost.setVisibility(View.GONE);
                    itemStatus.setVisibility(View.GONE);
                    lockedIcon.setVisibility(View.VISIBLE);
                    // The whole row is disabled; setEnabled(true) at the top undoes this when the
                    // view is reused.
                    rowView.setEnabled(false);
                } else {
                    itemStatus.setVisibility(View.GONE);

                    // enabled is set by applyUpdates; until then a spinner stands in for the
                    // price.
                    if (((ShopItem) items.get(aPosition)).enabled) {
                        loadingBar.setVisibility(View.GONE);
                        lockedIcon.setVisibility(View.GONE);
                        itemCost.setVisibility(View.VISIBLE);
                        itemCost.setText(((ShopItem) items.get(aPosition)).getDisplayText());
                    } else {
                        itemCost.setVisibility(View.GONE);
                        lockedIcon.setVisibility(View.GONE);
                        loadingBar.setVisibility(View.VISIBLE);
                    }

                    // Style and listener are reset because a recycled view may still carry the
                    // feature toggle's bold text, switch background and ItemUseClickListener.
                    itemCost.setTypeface(null, Typeface.NORMAL);
                    itemCost.setBackground(ContextCompat.getDrawable(context, R.drawable.background_buttons));
                    itemCost.setOnClickListener(new PurchaseClickListener(this, aPosition));
                }

                int itemStatId = ((ShopItem) items.get(aPosition)).statIndex;
                // Equipped rows (statIndex equal to ballId, stadiumId or a playerIds entry) are
                // drawn gold ahead of the locked grey; other rows clear their background so a
                // recycled gold row does not keep it.
                if (itemStatId == ballId || itemStatId == stadiumId || isPlayerSelected(itemStatId)) {
                    itemTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
                    itemTitle.setTypeface(null, Typeface.BOLD);
                    rowView.setBackgroundColor(ContextCompat.getColor(context, R.color.gold));
                } else if (isLocked) {
                    itemTitle.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
                    itemTitle.setTypeface(null, Typeface.NORMAL);
                    rowView.setBackgroundColor(ContextCompat.getColor(context, R.color.medium_grey));
                } else {
                    itemTitle.setTextColor(ContextCompat.getColor(context, R.color.black));
                    itemTitle.setTypeface(null, Typeface.NORMAL);
                    rowView.setBackground(null);
                }
            }
        } else {
            // Blank row: it assumes the inventory_item layout's view ids and removes the click
            // listener, so tapping it does nothing.
            TextView emptyTitle = (TextView) rowView.findViewById(R.id.txt_item_title);
            TextView emptyCost = (TextView) rowView.findViewById(R.id.txt_item_cost);
            TextView emptyStatus = (TextView) rowView.findViewById(R.id.txt_item_purchased);
            ProgressBar emptyLoading = (ProgressBar) rowView.findViewById(R.id.ploading);
            ImageView emptyLocked = (ImageView) rowView.findViewById(R.id.img_locked);

            emptyStatus.setVisibility(View.GONE);
            emptyCost.setVisibility(View.VISIBLE);
            emptyLoading.setVisibility(View.GONE);
            emptyLocked.setVisibility(View.GONE);
            emptyTitle.setText("");
            emptyCost.setText("");
            emptyCost.setOnClickListener(null);
            rowView.setBackground(null);
        }

        return rowView;
    }

    /**
     * Same lookup as getPositionForSection, callable outside the SectionIndexer interface.
     */
    public final int getSectionPosition(int aSection) {
        if (aSection >= sections.size()) return 0;
        return ((Section) sections.get(aSection)).position;
    }

    /**
     * Shared click path for both row kinds; titleView is non-null only for challenge reward
     * clicks.
     */
    final void handleClick(int aPosition, View titleView) {
        // Out-of-range positions and headers are ignored.
        if (aPosition < 0 || aPosition >= items.size()) return;

        String rowDetail;
        int currentCoins;

        if (((ListItem) items.get(aPosition)).isHeader()) return;

        if (((ListItem) items.get(aPosition)).isChallenge()) {
            int reward = ((ChallengeItem) items.get(aPosition)).reward;
            // E.g. coins 100, earned 20 and spent 30 give 90, enough for a reward of 50 but not
            // 120.
            currentCoins = coins + earned - spent;
            if (currentCoins >= reward) {
                ((ChallengeItem) items.get(aPosition)).done = true;

                // all required challenges done: grant the set bonus
                boolean rewardGranted = true;
                // The row is marked done before this scan, so completing the last of the three
                // counts: with requiredChallenges {3, 5, 7} and rows 3 and 5 done, clicking row 7
                // grants the bonus.
                for (int reqIdx : requiredChallenges) {
                    if (!((ChallengeItem) items.get(reqIdx)).done) {
                        rewardGranted = false;
                        break;
                    }
                }

                if (rewardGranted) {
                    // All three done: reload the season state and add the bonus to coins.
                    RugbyRunGame.loadSeasonState(context, prefsName, league, round);
                    coins += challengeReward;
                } else {
                    // Otherwise the challenge's target is encoded and stored with its description
                    // as the key, committed synchronously.
                    SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(((ChallengeItem) items.get(aPosition)).description,
                            RugbyRunGame.encodeValue(context, ((ChallengeItem) items.get(aPosition)).target, 243));
                    editor.commit();
                }

                // The reward is taken from coins after any bonus is added, and saved before the
                // listener sees the new balance.
                coins -= reward;
                saveStats();
                if (listener != null) {
                    // Log entry is CHAL - followed by Season's short label for the stats and the
                    // row's position field.
                    rowDetail = Season.getShortLabel(((ChallengeItem) items.get(aPosition)).stats,
                            ((ChallengeItem) items.get(aPosition)).bootStats) + ((ChallengeItem) items.get(aPosition)).position;
                    rowDetail = "CHAL - " + rowDetail;
                    listener.onEventLogged(rowDetail, RowType.CHALLENGE, coins + earned - spent, null);
                    if (rewardGranted) {
                        listener.onBonusAwarded(challengeReward);
                    }
                }
                notifyDataSetChanged();

                // After the rebind marks the row done, the strikethrough runs; when it ends,
                // StrikethroughAnimatorListener sets highlighted so later binds keep the line.
                if (titleView != null && titleView instanceof StrikethroughTextView) {
                    ValueAnimator animator = ((StrikethroughTextView) titleView).getStrikethroughAnimator();
                    animator.addListener(new StrikethroughAnimatorListener(this, aPosition));
                    animator.start();
                }
                return;
            } else {
                // Not enough balance: nothing changes; the listener is only told.
                if (listener != null) {
                    listener.onInsufficientFunds();
                }
            }
        } else {
            int cost;
            int itemKind;

            // PURCHASE rows go to the listener with key, cost and position and no balance check
            // here; stat kinds are bought with the in-game balance.
            int purchaseKind = ((ShopItem) items.get(aPosition)).kind;
            if (purchaseKind == RowType.PURCHASE) {
                if (listener != null) {
                    listener.onRewardGranted(((ShopItem) items.get(aPosition)).key,
                            ((ShopItem) items.get(aPosition)).cost, aPosition);
                }
            } else if (purchaseKind == RowType.STAT || purchaseKind == RowType.RANGED_STAT) {
                // For stat rows the price is the count field, not cost.
                cost = ((ShopItem) items.get(aPosition)).count;
                currentCoins = coins + earned - spent;
                if (currentCoins >= cost) {
                    ((ShopItem) items.get(aPosition)).markComplete();
                    // Buying raises spent instead of lowering coins; the balance drops by the same
                    // amount.
                    spent += cost;
                    itemKind = ((ShopItem) items.get(aPosition)).category;
                    int statIdx = ((ShopItem) items.get(aPosition)).statIndex;
                    String displayText = "";
                    int iconRes = ((ShopItem) items.get(aPosition)).icon;

                    // Players are chosen through the listener, which receives the playerIds and
                    // playerIcons arrays; stadium and ball are equipped at once; a feature starts
                    // switched on.
                    if (itemKind == ItemKind.PLAYER) {
                        if (listener != null) {
                            listener.onPlayerSelected(((ListItem) items.get(aPosition)).getText(context),
                                    statIdx, iconRes, playerIds, playerIcons);
                        }
                        displayText = "PLAYER - ";
                    } else if (itemKind == ItemKind.STADIUM) {
                        stadiumId = ((ShopItem) items.get(aPosition)).statIndex;
                        displayText = "STADIUM - ";
                    } else if (itemKind == ItemKind.BALL) {
                        ballId = ((ShopItem) items.get(aPosition)).statIndex;
                        displayText = "BALL - ";
                    } else if (itemKind == ItemKind.FEATURE) {
                        ((ShopItem) items.get(aPosition)).negative = true;
                        displayText = "SWITCH - ";
                    }

                    // saveStats also rewrites the equipped array, so a new stadium or ball is
                    // stored too.
                    saveStats();
                    // Row whose threshold equals the bought stat id, or null, passed to the
                    // listener as the unlocked position.
                    Integer unlockedPosition = findPositionById(statIdx);
                    if (listener != null) {
                        // Entry is the category prefix plus ID = and the stat index, e.g. BALL -
                        // ID = 12.
                        displayText = displayText + "ID = " + ((ShopItem) items.get(aPosition)).statIndex;
                        listener.onEventLogged(displayText, RowType.STAT,
                                coins + earned - spent, unlockedPosition);
                    }
                    notifyDataSetChanged();
                } else {
                    if (listener != null) {
                        listener.onInsufficientFunds();
                    }
                }
            }
        }
    }

    /**
     * Linear scan returning the first shop row whose threshold matches, or null when none do;
     * headers and challenges are skipped before the ShopItem cast.
     */
    private Integer findPositionById(int aStatId) {
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            if (!((ListItem) items.get(i)).isHeader() && !((ListItem) items.get(i)).isChallenge()) {
                // threshold is an Integer and may be null, so it is checked before the unboxing
                // comparison.
                Integer itemId = ((ShopItem) items.get(i)).threshold;
                if (itemId != null && itemId == aStatId) {
                    return i;
                }
            }
        }
        return null;
    }

    public final void markSeen(int position) {
        // Only the upper bound is checked, so a negative position throws; headers and challenges
        // are left alone.
        if (position >= items.size() || ((ListItem) items.get(position)).isHeader() ||
                ((ListItem) items.get(position)).isChallenge()) {
            return;
        }
        ((ShopItem) items.get(position)).locked = false;
        notifyDataSetChanged();
    }

    public final void activateItem(int aPosition) {
        // Acts only on shop rows: owned rows are used, locked unowned rows show a hint, other rows
        // do nothing.
        if (aPosition < 0 || aPosition >= items.size() || isHeader(aPosition) || isChallenge(aPosition)) {
            return;
        }

        if (((ShopItem) items.get(aPosition)).done) {
            int category = ((ShopItem) items.get(aPosition)).category;
            int itemStatId = ((ShopItem) items.get(aPosition)).statIndex;

            // This branch neither writes playerIds nor persists anything; the listener receives
            // the arrays.
            if (category == ItemKind.PLAYER) {
                if (listener != null) {
                    listener.onPlayerSelected(((ListItem) items.get(aPosition)).getText(context),
                            itemStatId, ((ShopItem) items.get(aPosition)).icon, playerIds, playerIcons);
                }
            } else if (category == ItemKind.STADIUM) {
                // Stadium and ball only need the equipped array rewritten, so persistEquipped is
                // enough.
                stadiumId = itemStatId;
                persistEquipped();
                notifyDataSetChanged();
                if (listener != null) {
                    String msg = "STADIUM - ID = " + stadiumId;
                    listener.onMessage(msg);
                }
            } else if (category == ItemKind.BALL) {
                ballId = itemStatId;
                persistEquipped();
                notifyDataSetChanged();
                if (listener != null) {
                    String msg = "BALL - ID = " + ballId;
                    listener.onMessage(msg);
                }
            } else if (category == ItemKind.FEATURE) {
                ((ShopItem) items.get(aPosition)).negative = !((ShopItem) items.get(aPosition)).negative;
                // A feature's state lives in the sign of its stat slot, so the full stats array is
                // saved.
                saveStats();
                notifyDataSetChanged();
                if (listener != null) {
                    String msg = "SWITCH - ID = " + ((ShopItem) items.get(aPosition)).statIndex;
                    listener.onMessage(msg);
                }
            }
        } else if (((ShopItem) items.get(aPosition)).locked) {
            ShopItem shopItem = (ShopItem) items.get(aPosition);
            String unlockHint;
            // maxLevel holds a string resource id for the unlock hint, with -1 meaning no hint.
            if (shopItem.maxLevel == -1) {
                unlockHint = null;
            } else {
                unlockHint = context.getString(shopItem.maxLevel);
            }
            if (unlockHint != null && listener != null) {
                listener.onHint(unlockHint);
            }
        }
    }

    /**
     * True when any of the five player slots holds this stat id.
     */
    private boolean isPlayerSelected(int aStatId) {
        for (int pid : playerIds) {
            if (pid == aStatId) return true;
        }
        return false;
    }

    final void saveStats() {
        // Slots 0 to 4 hold the counters, the rest are addressed by each shop item's statIndex;
        // slots no item claims stay null.
        Integer[] statData = new Integer[54];
        statData[0] = bonusA;
        statData[1] = coins;
        statData[2] = earned;
        statData[3] = bonusB;
        statData[4] = spent;

        for (ListItem item : (ArrayList<ListItem>) items) {
            if (item.isHeader() || item.isChallenge()) continue;
            int statIndex = ((ShopItem) item).statIndex;
            // -1 marks items without a slot; an index of 0 to 4 would replace a counter and 54 or
            // more throws ArrayIndexOutOfBoundsException.
            if (statIndex == -1) continue;
            ShopItem shopItem = (ShopItem) item;
            // owned items store a signed marker, others random filler
            int value = shopItem.done ? (shopItem.negative ? -1 : 1) * (shopItem.extra + 110) : random.nextInt(83);
            statData[statIndex] = value;
        }

        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored encoded under stat20 and committed synchronously before the equipped array is
        // written.
        editor.putString("stat20", RugbyRunGame.encodeIntArray(context, statData, 534));
        editor.commit();
        writeEquipped(prefs);
    }

    /**
     * Writes only the equipped array, leaving stat20 untouched.
     */
    final void persistEquipped() {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        writeEquipped(prefs);
    }

    private void writeEquipped(SharedPreferences aPrefs) {
        SharedPreferences.Editor editor = aPrefs.edit();
        // Seven slots: ball, stadium, then the five playerIds; a longer playerIds would overflow
        // this array.
        Integer[] equippedData = new Integer[7];
        equippedData[0] = ballId;
        equippedData[1] = stadiumId;
        for (int i = 0; i < playerIds.length; i++) {
            equippedData[i + 2] = playerIds[i];
        }
        editor.putString("stat21", RugbyRunGame.encodeIntArray(context, equippedData, 607));
        editor.commit();
    }

    /**
     * Grants a row without charging: marks it owned, saves, rebinds, then runs activateItem so it
     * is used at once; rows are not filtered, so position must be a shop row.
     */
    public final void unlockItem(int position) {
        if (position >= 0 && position < items.size()) {
            ((ShopItem) items.get(position)).markComplete();
            saveStats();
            notifyDataSetChanged();
            activateItem(position);
        }
    }

    public final void applyUpdates(ArrayList aUpdates) {
        // Null or empty lists do nothing.
        if (aUpdates == null || aUpdates.isEmpty()) return;

        for (ItemUpdate update : (ArrayList<ItemUpdate>) aUpdates) {
            int itemIdx = update.itemIndex;
            // Updates for positions outside items are skipped.
            if (itemIdx < 0 || itemIdx >= items.size()) continue;

            String text = update.overrideText;
            // A null override falls back to the default text.
            if (text == null) {
                text = update.defaultText;
            }
            ShopItem shopItem = (ShopItem) items.get(itemIdx);
            shopItem.text = text;
            // enabled makes getView show the price text instead of the loading spinner.
            shopItem.enabled = true;
        }
        notifyDataSetChanged();
    }
}
