package re.mjsoftwa.rugger;

import android.content.Context;

/**
 * Class representing an item in a list.
 */

public class ListItem {
	// Item text.
	private int textResId;

	// Item type.
	private int type;

	/**
	 * Initialise an item.
	 * @param textResId the string resource of the item text
	 * @param type the item's type
	 */
	public ListItem(int textResId, int type) {
		// Resource id, resolved only when getText is called.
		this.textResId = textResId;
		this.type = type;
	}

	/**
	 * Return the item text.
	 */
	public final String getText(Context context) {
		// Needs a valid string resource; subclasses passing 0 must not call this.
		return(context.getString(textResId));
	}

	/**
	 * Return whether the item is a header.
	 */
	public final boolean isHeader() {
		return(type == ListItemType.HEADER);
	}

	/**
	 * Return whether the item is a challenge.
	 */
	public final boolean isChallenge() {
		return(type == ListItemType.CHALLENGE);
	}
}
