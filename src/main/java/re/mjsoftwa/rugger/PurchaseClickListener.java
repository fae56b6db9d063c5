package re.mjsoftwa.rugger;

/**
 * Purchase tap; passes no view, so no animation runs.
 */
final class PurchaseClickListener implements android.view.View.OnClickListener {
    final InventoryAdapter adapter;
    final int position;

    PurchaseClickListener(InventoryAdapter aAdapter, int aPosition) {
        adapter = aAdapter;
        position = aPosition;
    }

    @Override
    public final void onClick(android.view.View aView) {
        adapter.handleClick(position, null);
    }
}
