package re.mjsoftwa.rugger;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

final class PlayerSelectClickListener implements View.OnClickListener {
	final ViewInventory inventory;
	final boolean[] selected;
	final int index;
	final int[] chosenIcons;
	final int chosenIcon;
	final int[] iconIds;
	final int defaultIcon;
	final int[] originalIcons;
	final int[] alternateIcons;

	@Override
    public final void onClick(View view) {
		// Each click toggles this slot's selection state.
		this.selected[index] = !selected[index];
		int iconRes = 0;
		if (this.selected[index]) {
			chosenIcons[index] = chosenIcon;
			iconIds[index] = defaultIcon;
			iconRes = defaultIcon;
			view.setBackground(ContextCompat.getDrawable(inventory.context, R.drawable.background_player_selected));
		} else {

			// On deselect, a slot that originally held this player falls back to player id six and the
			// first player icon instead of its original.
			if (originalIcons[index] == chosenIcon) {
				chosenIcons[index] = 6;
				iconIds[index] = R.drawable.icon_player_1;
				iconRes = R.drawable.icon_player_1;
			} else {
				chosenIcons[index] = originalIcons[index];
				iconIds[index] = alternateIcons[index];
				iconRes = alternateIcons[index];
			}
			view.setBackground(ContextCompat.getDrawable(inventory.context, R.drawable.background_player));
		}


		// A zero drawable id means no icon, so the placeholder is shown.
		if (iconRes == 0) {
			iconRes = R.drawable.no_icon;
		}
		((ImageView) view).setImageDrawable(ContextCompat.getDrawable(inventory.context, iconRes));
    }

	PlayerSelectClickListener(ViewInventory inventory, boolean[] selected, int index, int[] playerIds, int playerId, int[] iconIds, int playerIcon, int[] originalPlayerIds, int[] originalIconIds) {
		this.inventory = inventory;
		this.selected = selected;
		this.index = index;
		this.chosenIcons = playerIds;
		this.chosenIcon = playerId;
		this.iconIds = iconIds;
		this.defaultIcon = playerIcon;
		this.originalIcons = originalPlayerIds;
		this.alternateIcons = originalIconIds;
	}
}
