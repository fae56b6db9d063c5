/*
 * Click handler for an owned feature's on/off button: it hands the bound row position to
 * activateItem, which flips the switch and saves it.
 */
package re.mjsoftwa.rugger;

import android.view.View;

final class ItemUseClickListener implements View.OnClickListener {
    final InventoryAdapter adapter;
    final int position;

    ItemUseClickListener(InventoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.activateItem(position);
    }
}
