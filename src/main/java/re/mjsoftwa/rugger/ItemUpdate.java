/*
 * Carries one pending row change: applyUpdates writes overrideText, or defaultText when that is
 * null, into the shop item at itemIndex and enables it.
 */
package re.mjsoftwa.rugger;

public final class ItemUpdate {
    public String defaultText;
    String overrideText;
    public String text;
    public int itemIndex;
    final InventoryAdapter adapter;

    public ItemUpdate(InventoryAdapter inventoryAdapter, int index, String defaultText, String key) {
        adapter = inventoryAdapter;
        itemIndex = index;
        this.defaultText = defaultText;
        text = key;
    }
}
