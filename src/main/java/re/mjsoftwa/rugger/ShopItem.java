package re.mjsoftwa.rugger;

/**
 * Content item to be added to an inventory screen.
 */
public final class ShopItem extends ListItem {
	int kind, count, category;
	int layoutStyle;
	int icon;
	String key;
	boolean done;
	
	// Meta-data:
	String text = "...";
	boolean bonus = false;
	int statIndex = -1;
	int textureRes = -1;
	boolean enabled = true;
	int extra = 0;
	Integer threshold = null;
	Integer cost = null;
	boolean locked = false;
	boolean negative = false;
	int maxLevel = -1;
	
	/**
	 * Bonus item, owned from the start.
	 */
	public ShopItem(int category, int stat, int icon, int textureRes, int statIndex, byte bonus) {
		// The trailing byte only picks this overload; its value is ignored.
		this(category, stat, icon, 0, true, textureRes, statIndex);
	}
	
	/**
	 * Stat item.
	 */
	public ShopItem(int category, int stat, int icon, int amount, int textureRes, int statIndex) {
		this(category, stat, icon, amount, false, textureRes, statIndex);
	}
	
	/**
	 * Stat item with its own layout style.
	 */
	public ShopItem(int category, int stat, int icon, int amount, int textureRes, int layoutStyle, int statIndex) {
		this(category, stat, icon, amount, false, textureRes, statIndex);
		// Set after delegation because the shared constructor resets it to the default state.
		this.layoutStyle = layoutStyle;
	}
	
	/**
	 * Stat item without a texture.
	 */
	public ShopItem(int category, int stat, int icon, int amount, int statIndex) {
		this(category, RowType.STAT, stat, icon, amount, false, -1, null, -1, statIndex);
	}
	
	/**
	 * Stat item that is locked until another stat reaches a threshold.
	 */
	public ShopItem(int category, int stat, int icon, int amount, Integer threshold, int maxLevel, int statIndex) {
		this(category, RowType.STAT, stat, icon, amount, false, -1, threshold, maxLevel, statIndex);
	}
	
	/**
	 * Dinosaur player item.
	 */
	public ShopItem(int category, int kind, String key) {
		// Fixed statIndex 14; enabled stays false.
		super(R.string.item_player_dinosaur, ListItemType.ITEM);
		layoutStyle = SpriteType.RUGBY;
		
		this.icon = R.drawable.icon_player_9;
		statIndex = 14;
		
		this.kind = kind;
		this.category = category;
		this.textureRes = R.raw.texture_player_9;
		
		this.key = key;
		enabled = false;
	}
	
	/**
	 * Stat item constructor shared by the shorter forms.
	 * @param category
	 * @param stat
	 * @param icon
	 * @param amount
	 * @param bonus
	 * @param textureRes
	 * @param statIndex 
	 */
	private ShopItem(int category, int stat, int icon, int amount, boolean bonus, int textureRes, int statIndex) {
		this(category, RowType.STAT, stat, icon, amount, bonus, textureRes, null, -1, statIndex);
	}

	public ShopItem(int stat, int icon, String key, Integer cost) {
		this(stat, icon, key, cost, -1);
	}
	
	/**
	 * Store class variables as passed. Most fundamental constructor.
	 * @param category
	 * @param kind
	 * @param stat
	 * @param icon
	 * @param amount
	 * @param bonus
	 * @param textureRes
	 * @param threshold
	 * @param maxLevel
	 * @param statIndex
	 */
	public ShopItem(int category, int kind, int stat, int icon, int amount, boolean bonus, int textureRes, Integer threshold, int maxLevel, int statIndex) {
		super(stat, ListItemType.ITEM);
		layoutStyle = SpriteType.RUGBY;
		
		// Store variables.
		this.icon = icon;
		this.count = amount;
		this.statIndex = statIndex;
		this.bonus = bonus;
		this.kind = kind;
		this.category = category;
		this.textureRes = textureRes;
		this.threshold = threshold;
		this.maxLevel = maxLevel;
		
		// Bonus items start out owned.
		if(bonus) done = true;
	}
	
	/**
	 * IAP item.
	 * @param stat
	 * @param icon
	 * @param key
	 * @param amount
	 * @param statIndex
	 */
	public ShopItem(int stat, int icon, String key, Integer amount, int statIndex) {
		super(stat, ListItemType.ITEM);
		layoutStyle = SpriteType.RUGBY;
		
		this.icon = icon;
		this.key = key;
		kind = RowType.PURCHASE;
		cost = amount;
		this.statIndex = statIndex;
		category = ItemKind.PURCHASE;
		// Purchase rows start disabled; enabled is never set true in this class.
		enabled = false;
	}
	
	/**
	 * Inform the item that it's been completed.
	 */
	public final void markComplete() {
		done = true;
		if(kind == RowType.STAT || kind == RowType.RANGED_STAT) {
			// Completion shows the full amount as the extra value.
			extra = count;
		}
	}

	/**
	 * Layout text for the selected layout type.
	 */
	public final String getDisplayText() {
		// Rows of other kinds show an empty string.
		String location = "";
		
		if(kind == RowType.PURCHASE) {
			// A purchasable item shows its text.
			location = text;
		} else if(kind == RowType.STAT || kind == RowType.RANGED_STAT) {
			// A stat item shows its amount.
			location = String.format("%,d", count);
		}
		
		return(location);
	}

	public static boolean isOverThreshold(int statValue) {
		// Absolute value, so -110 counts as over the threshold too.
		return(Math.abs(statValue) >= 110);
	}
	
	public static int getOverflow(int statValue) {
		// For example 125 or -125 gives 15; anything below 110 in size gives 0.
		return(Math.abs(statValue) < 110 ? 0 : Math.abs(statValue) - 110);
	}
}
