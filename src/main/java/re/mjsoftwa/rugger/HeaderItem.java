package re.mjsoftwa.rugger;

/**
 * Header item to be added to an inventory screen.
 */
public final class HeaderItem extends ListItem {
	public HeaderItem(int textResId) {
		// The title is kept as a resource id and resolved on display.
		super(textResId, ListItemType.HEADER);
	}
}
