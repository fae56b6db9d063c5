/*
 * Click handler for a buy button: it sends the bound row position to handleClick with no title
 * view, so no strikethrough runs.
 */
package re.mjsoftwa.rugger;

import android.view.View;

final class PurchaseClickListener implements View.OnClickListener {
    final InventoryAdapter adapter;
    final int position;

    PurchaseClickListener(InventoryAdapter aAdapter, int aPosition) {
        adapter = aAdapter;
        position = aPosition;
    }

    @Override
    public final void onClick(View view) {
        adapter.handleClick(position, null);
    }
}
