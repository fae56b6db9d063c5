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
		int i = 0;
		if (this.selected[index]) {
			chosenIcons[index] = chosenIcon;
			iconIds[index] = defaultIcon;
			i = defaultIcon;
			view.setBackground(ContextCompat.getDrawable(inventory.context, R.drawable.background_player_selected));
		} else {

			// On deselect, a slot whose original icon is the chosen icon falls back to six and the
			// first player icon instead of its original.
			if (originalIcons[index] == chosenIcon) {
				chosenIcons[index] = 6;
				iconIds[index] = R.drawable.icon_player_1;
				i = R.drawable.icon_player_1;
			} else {
				chosenIcons[index] = originalIcons[index];
				iconIds[index] = alternateIcons[index];
				i = alternateIcons[index];
			}
			view.setBackground(ContextCompat.getDrawable(inventory.context, R.drawable.background_player));
		}


		// A zero drawable id means no icon, so the placeholder is shown.
		if (i == 0) {
			i = R.drawable.no_icon;
		}
		((ImageView) view).setImageDrawable(ContextCompat.getDrawable(inventory.context, i));
    }

	PlayerSelectClickListener(ViewInventory viewInventory, boolean[] bools, int i, int[] ints, int i1, int[] ints1, int i2, int[] ints2, int[] ints3) {
		this.inventory = viewInventory;
		this.selected = bools;
		this.index = i;
		this.chosenIcons = ints;
		this.chosenIcon = i1;
		this.iconIds = ints1;
		this.defaultIcon = i2;
		this.originalIcons = ints2;
		this.alternateIcons = ints3;
	}
}
