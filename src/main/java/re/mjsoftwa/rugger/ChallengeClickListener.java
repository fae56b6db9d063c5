/*
 * Click handler for a challenge row's reward view: it sends the bound row position and that row's
 * title view to the adapter, which animates the title's strikethrough.
 */
package re.mjsoftwa.rugger;

import android.view.View;

final class ChallengeClickListener implements View.OnClickListener {
    final InventoryAdapter adapter;
    final int position;
    final StrikethroughTextView titleView;

    ChallengeClickListener(InventoryAdapter adapter, int position, StrikethroughTextView titleView) {
        this.adapter = adapter;
        this.position = position;
        this.titleView = titleView;
    }

    @Override
    public final void onClick(View view) {
        adapter.handleClick(position, titleView);
    }
}
