/*
 * Toggles one slot of a player selection grid. The selected, playerIds and playerIcons arrays are
 * shared by reference with the code that built this listener, so each click edits them in place,
 * and each listener writes only its own index.
 */
package re.mjsoftwa.rugger;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

final class PlayerSelectClickListener implements View.OnClickListener {
	final ViewInventory inventory;
	final boolean[] selected;
	final int index;
	final int[] playerIds;
	final int playerId;
	final int[] playerIcons;
	final int playerIcon;
	final int[] originalPlayerIds;
	final int[] originalIconIds;

	@Override
    public final void onClick(View view) {
		// The state is flipped first, so the branch below acts on the new state.
		this.selected[index] = !selected[index];
		int iconRes = 0;
		if (this.selected[index]) {
			// Selecting writes this listener's player and icon into the slot and shows the
			// selected background.
			playerIds[index] = playerId;
			playerIcons[index] = playerIcon;
			iconRes = playerIcon;
			view.setBackground(ContextCompat.getDrawable(inventory.context, R.drawable.background_player_selected));
		} else {

			// On deselect, a slot that originally held this player falls back to player id six and the
			// first player icon instead of its original.
			if (originalPlayerIds[index] == playerId) {
				playerIds[index] = 6;
				playerIcons[index] = R.drawable.icon_player_1;
				iconRes = R.drawable.icon_player_1;
			} else {
				// Otherwise the slot goes back to what it held at the start, e.g. original id 3
				// with player 4 deselected restores id 3 and its icon.
				playerIds[index] = originalPlayerIds[index];
				playerIcons[index] = originalIconIds[index];
				iconRes = originalIconIds[index];
			}
			view.setBackground(ContextCompat.getDrawable(inventory.context, R.drawable.background_player));
		}


		// Resource id 0 is never a valid drawable, so a slot with no icon shows the placeholder
		// instead.
		if (iconRes == 0) {
			iconRes = R.drawable.no_icon;
		}
		((ImageView) view).setImageDrawable(ContextCompat.getDrawable(inventory.context, iconRes));
    }

	PlayerSelectClickListener(ViewInventory inventory, boolean[] selected, int index, int[] playerIds, int playerId, int[] playerIcons, int playerIcon, int[] originalPlayerIds, int[] originalIconIds) {
		this.inventory = inventory;
		this.selected = selected;
		this.index = index;
		this.playerIds = playerIds;
		this.playerId = playerId;
		this.playerIcons = playerIcons;
		this.playerIcon = playerIcon;
		this.originalPlayerIds = originalPlayerIds;
		this.originalIconIds = originalIconIds;
	}
}
