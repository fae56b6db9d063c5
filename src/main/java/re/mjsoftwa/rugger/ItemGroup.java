package re.mjsoftwa.rugger;

/**
 * Group of shop items shown in one inventory section.
 */

public final class ItemGroup {
	private int groupId;
	ShopItem[] items;
	
	public ItemGroup(int key, ShopItem[] items) {
		// Stored but not read by anything in this class.
		groupId = key;
		this.items = items;
	}
}
