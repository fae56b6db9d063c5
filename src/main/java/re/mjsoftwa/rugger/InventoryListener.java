package re.mjsoftwa.rugger;

import java.util.ArrayList;

/**
 * Callbacks from InventoryAdapter; every call site checks for a null listener first.
 */
public interface InventoryListener {
    public abstract void onHint(String aHint);

    public abstract void onPlayerSelected(String aPlayerName, int aStatId,
                                          int aIconRes, int aPlayerIds[], int aPlayerIcons[]);

    public abstract void onInsufficientFunds();

    public abstract void onBonusAwarded(int aBonus);

    public abstract void onMessage(String aMessage);

    /**
     * The balance is coins + earned - spent after the event; the position of the item it unlocks
     * may be null.
     */
    public abstract void onEventLogged(String aEntry, int aRowType, int aBalance, Integer aUnlockedPosition);

    public abstract void onLevelSelected(int aBalance);

    public abstract void onRewardGranted(String aKey, Integer aReward, int aPosition);

    public abstract void onListUpdated(ArrayList aUpdates);
}
