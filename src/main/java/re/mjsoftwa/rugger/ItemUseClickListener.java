package re.mjsoftwa.rugger;

/**
 * Tap on an owned item's toggle; uses the item instead of buying it.
 */
final class ItemUseClickListener implements android.view.View.OnClickListener {
    final InventoryAdapter adapter;
    final int position;

    ItemUseClickListener(InventoryAdapter aAdapter, int aPosition) {
        adapter = aAdapter;
        position = aPosition;
    }

    @Override
    public final void onClick(android.view.View aView) {
        adapter.activateItem(position);
    }
}
