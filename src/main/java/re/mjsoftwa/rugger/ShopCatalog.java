/*
 * Static shop catalogue of five ItemGroups: real-money purchases, players, balls, bonuses and
 * stadiums. Each group is built from ShopItem entries when the class is first initialised.
 * findItem scans one group for an entry with a given statIndex, findItemInAll tries all five
 * groups in a fixed order through findItem, and getPlayerIcon scans only the player group. The
 * Integer values 10000, 30000 and 100000 given with the three golden boots SKUs equal the amounts
 * GoldenBootsRewardTask credits. That task keeps its own switch, so a change made in one place is
 * not seen in the other.
 */
package re.mjsoftwa.rugger;

/**
 * Every field is static and assigned during class initialisation, in declaration order. All five
 * groups are set before any method here can run, so none is null when searched. Group membership
 * does not fix the kind of an entry: the bonus group mixes ItemKind.BONUS with a FEATURE entry,
 * and the stadium group mixes STADIUM with FEATURE. Code that needs a kind must therefore check
 * the item, not the group. Ball entries carry the same SpriteType constants that
 * BallSprite.setState switches on.
 */
public final class ShopCatalog {
    public static final int[] unlockIds = {5, 12, 14};

    /**
     * Product IDs for the three golden boot packs
     */
    public static final String[] bootsItemIds = {
            "rugger_golden_boots_1",
            "rugger_golden_boots_2",
            "rugger_golden_boots_3"
    };

    /**
     * Items purchasable with real money
     */
    public static final ItemGroup purchasableInventory = new ItemGroup(
            R.string.inv_purchasable,
            new ShopItem[]{
                    new ShopItem(
                            R.string.item_buy_remove_ads,
                            R.drawable.icon_remove_ads,
                            "rugger_remove_ads",
                            null,
                            5
                    ),
                    new ShopItem(
                            R.string.item_buy_boots_1,
                            R.drawable.icon_golden_boots,
                            "rugger_golden_boots_1",
                            Integer.valueOf(10000)
                    ),
                    new ShopItem(
                            R.string.item_buy_boots_2,
                            R.drawable.icon_double_boots,
                            "rugger_golden_boots_2",
                            Integer.valueOf(30000)
                    ),
                    new ShopItem(
                            R.string.item_buy_boots_3,
                            R.drawable.icon_triple_boots,
                            "rugger_golden_boots_3",
                            Integer.valueOf(100000)
                    )
            }
    );

    /**
     * Items that change the player character
     */
    public static final ItemGroup playerInventory = new ItemGroup(
            R.string.inv_players,
            new ShopItem[]{
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_standard,
                            R.drawable.icon_player_1,
                            R.raw.texture_player_1,
                            6,
                            (byte) 0
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_new_zealand,
                            R.drawable.icon_player_15,
                            1000,
                            R.raw.texture_player_15,
                            40
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_england,
                            R.drawable.icon_player_23,
                            1000,
                            R.raw.texture_player_23,
                            41
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_australia,
                            R.drawable.icon_player_16,
                            1000,
                            R.raw.texture_player_16,
                            42
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_south_africa,
                            R.drawable.icon_player_22,
                            1000,
                            R.raw.texture_player_22,
                            43
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_wales,
                            R.drawable.icon_player_21,
                            1000,
                            R.raw.texture_player_21,
                            44
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_ireland,
                            R.drawable.icon_player_20,
                            1000,
                            R.raw.texture_player_20,
                            45
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_scotland,
                            R.drawable.icon_player_19,
                            1000,
                            R.raw.texture_player_19,
                            46
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_argentina,
                            R.drawable.icon_player_10,
                            1000,
                            R.raw.texture_player_10,
                            47
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_france,
                            R.drawable.icon_player_18,
                            1000,
                            R.raw.texture_player_18,
                            48
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_fiji,
                            R.drawable.icon_player_14,
                            1000,
                            R.raw.texture_player_14,
                            49
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_japan,
                            R.drawable.icon_player_13,
                            1000,
                            R.raw.texture_player_13,
                            50
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_italy,
                            R.drawable.icon_player_17,
                            1000,
                            R.raw.texture_player_17,
                            51
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_usa,
                            R.drawable.icon_player_11,
                            1000,
                            R.raw.texture_player_11,
                            52
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_canada,
                            R.drawable.icon_player_12,
                            1000,
                            R.raw.texture_player_12,
                            53
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_knight,
                            R.drawable.icon_player_2,
                            5000,
                            R.raw.texture_player_2,
                            10
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_robot,
                            R.drawable.icon_player_5,
                            7000,
                            R.raw.texture_player_5,
                            9
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_ninja,
                            R.drawable.icon_player_6,
                            8000,
                            R.raw.texture_player_6,
                            11
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_skeleton,
                            R.drawable.icon_player_8,
                            10000,
                            R.raw.texture_player_8,
                            13
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            RowType.RANGED_STAT,
                            R.string.item_player_superstar,
                            R.drawable.icon_player_4,
                            1000,
                            false,
                            R.raw.texture_player_4,
                            Integer.valueOf(0),
                            R.string.item_player_superstar_unlock_string,
                            15
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            RowType.RANGED_STAT,
                            R.string.item_player_superhero,
                            R.drawable.icon_player_3,
                            1000,
                            false,
                            R.raw.texture_player_3,
                            Integer.valueOf(1),
                            R.string.item_player_superhero_unlock_string,
                            16
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            R.string.item_player_streaker,
                            R.drawable.icon_player_7,
                            50000,
                            R.raw.texture_player_7,
                            12
                    ),
                    new ShopItem(
                            ItemKind.PLAYER,
                            RowType.PURCHASE,
                            "rugger_player_dinosaur"
                    )
            }
    );

    /**
     * Items that change the ball
     */
    public static final ItemGroup ballInventory = new ItemGroup(
            R.string.inv_balls,
            new ShopItem[]{
                    new ShopItem(
                            ItemKind.BALL,
                            R.string.item_ball_rugby,
                            R.drawable.icon_ball_1,
                            R.raw.texture_ball_1,
                            7,
                            (byte) 0
                    ),
                    new ShopItem(
                            ItemKind.BALL,
                            R.string.item_ball_rugby_red,
                            R.drawable.icon_ball_11,
                            250,
                            R.raw.texture_ball_11,
                            SpriteType.RUGBY,
                            18
                    ),
                    new ShopItem(
                            ItemKind.BALL,
                            R.string.item_ball_rugby_purple,
                            R.drawable.icon_ball_10,
                            250,
                            R.raw.texture_ball_10,
                            SpriteType.RUGBY,
                            17
                    ),
                    new ShopItem(
                            ItemKind.BALL,
                            R.string.item_ball_rugby_green,
                            R.drawable.icon_ball_12,
                            250,
                            R.raw.texture_ball_12,
                            SpriteType.RUGBY,
                            19
                    ),
                    new ShopItem(
                            ItemKind.BALL,
                            R.string.item_ball_american_football,
                            R.drawable.icon_ball_2,
                            1000,
                            R.raw.texture_ball_2,
                            SpriteType.AMERICAN_FOOTBALL,
                            20
                    ),
                    new ShopItem(
                            ItemKind.BALL,
                            R.string.item_ball_tennis,
                            R.drawable.icon_ball_4,
                            1500,
                            R.raw.texture_ball_4,
                            SpriteType.TENNIS,
                            21
                    ),
                    new ShopItem(
                            ItemKind.BALL,
                            R.string.item_ball_football,
                            R.drawable.icon_ball_3,
                            1500,
                            R.raw.texture_ball_3,
                            SpriteType.FOOTBALL,
                            22
                    ),
                    new ShopItem(
                            ItemKind.BALL,
                            R.string.item_ball_basket_ball,
                            R.drawable.icon_ball_6,
                            1500,
                            R.raw.texture_ball_6,
                            SpriteType.BASKETBALL,
                            24
                    ),
                    new ShopItem(
                            ItemKind.BALL,
                            R.string.item_ball_bowling_ball,
                            R.drawable.icon_ball_8,
                            2000,
                            R.raw.texture_ball_8,
                            SpriteType.BOWLING_BALL,
                            26
                    ),
                    new ShopItem(
                            ItemKind.BALL,
                            R.string.item_ball_shuttlecock,
                            R.drawable.icon_ball_5,
                            2000,
                            R.raw.texture_ball_5,
                            SpriteType.SHUTTLECOCK,
                            23
                    ),
                    new ShopItem(
                            ItemKind.BALL,
                            R.string.item_ball_fire_ball,
                            R.drawable.icon_ball_7,
                            5000,
                            R.raw.texture_ball_7,
                            SpriteType.FIRE_BALL,
                            25
                    ),
                    new ShopItem(
                            ItemKind.BALL,
                            R.string.item_ball_chicken,
                            R.drawable.icon_ball_9,
                            10000,
                            R.raw.texture_ball_9,
                            SpriteType.CHICKEN,
                            27
                    )
            }
    );

    /**
     * Bonus items that can be purchased for in-game currency
     */
    public static final ItemGroup bonusInventory = new ItemGroup(
            R.string.inv_bonuses,
            new ShopItem[]{
                    new ShopItem(
                            ItemKind.BONUS,
                            R.string.item_bonus_triple_points,
                            R.drawable.bonus_icon_triple_boots,
                            5000,
                            28
                    ),
                    new ShopItem(
                            ItemKind.BONUS,
                            R.string.item_bonus_double_rocket,
                            R.drawable.bonus_icon_double_rocket,
                            2000,
                            29
                    ),
                    new ShopItem(
                            ItemKind.BONUS,
                            R.string.item_bonus_double_multi_rockets,
                            R.drawable.bonus_icon_double_arm,
                            3000,
                            Integer.valueOf(29),
                            R.string.item_bonus_double_multi_rockets_unlock_string,
                            36
                    ),
                    new ShopItem(
                            ItemKind.BONUS,
                            R.string.item_bonus_fire_150,
                            R.drawable.bonus_icon_fire_150,
                            3000,
                            30
                    ),
                    new ShopItem(
                            ItemKind.BONUS,
                            R.string.item_bonus_fire_200,
                            R.drawable.bonus_icon_fire_200,
                            3000,
                            Integer.valueOf(30),
                            R.string.item_bonus_fire_200_unlock_string,
                            33
                    ),
                    new ShopItem(
                            ItemKind.BONUS,
                            R.string.item_bonus_giant_150,
                            R.drawable.bonus_icon_giant_150,
                            4000,
                            31
                    ),
                    new ShopItem(
                            ItemKind.BONUS,
                            R.string.item_bonus_giant_200,
                            R.drawable.bonus_icon_giant_200,
                            4000,
                            Integer.valueOf(31),
                            R.string.item_bonus_giant_200_unlock_string,
                            34
                    ),
                    new ShopItem(
                            ItemKind.BONUS,
                            R.string.item_bonus_laser_150,
                            R.drawable.bonus_icon_laser,
                            2000,
                            32
                    ),
                    new ShopItem(
                            ItemKind.BONUS,
                            R.string.item_bonus_laser_200,
                            R.drawable.bonus_icon_laser,
                            1500,
                            Integer.valueOf(32),
                            R.string.item_bonus_laser_200_unlock_string,
                            35
                    ),
                    new ShopItem(
                            ItemKind.FEATURE,
                            R.string.item_bonus_fast_pass,
                            R.drawable.bonus_icon_fast_pass,
                            5000,
                            37
                    )
            }
    );

    /**
     * Items that change the stadium
     */
    public static final ItemGroup stadiumInventory = new ItemGroup(
            R.string.inv_stadiums,
            new ShopItem[]{
                    new ShopItem(
                            ItemKind.STADIUM,
                            R.string.item_stadium_standard,
                            R.drawable.icon_stadium_1,
                            R.raw.texture_stadium_1,
                            8,
                            (byte) 0
                    ),
                    new ShopItem(
                            ItemKind.STADIUM,
                            R.string.item_stadium_sunday_league,
                            R.drawable.icon_stadium_1,
                            3000,
                            R.raw.texture_stadium_2,
                            38
                    ),
                    new ShopItem(
                            ItemKind.FEATURE,
                            R.string.item_stadium_disco_mode,
                            R.drawable.bonus_icon_disco_mode,
                            1000,
                            39
                    )
            }
    );

    /**
     * Scans group.items in array order and returns the first entry whose statIndex equals id. If
     * two entries in one group shared an index, the later one could never be returned. Returns
     * null when nothing matches, including for an empty items array, so callers must check the
     * result.
     */
    public static final ShopItem findItem(ItemGroup group, int id) {
        for (ShopItem item : group.items) {
            // The match is on statIndex, not on position, so moving an entry within its array
            // changes nothing except which entry wins among duplicates.
            if (item.statIndex == id) {
                return item;
            }
        }
        // A missing id gives null, not an exception. That null is also what makes findItemInAll
        // move on to the next group.
        return null;
    }

    /**
     * Returns the first hit across the groups, so when two groups hold the same statIndex the
     * earlier group wins. For example, an index present in both playerInventory and ballInventory
     * resolves to the player entry. Each call builds a fresh five-element array and may scan every
     * group before returning null.
     */
    public static final ShopItem findItemInAll(int id) {
        ShopItem item;
        // This literal fixes the search order. A new group added to the catalogue must also be
        // added here, or findItemInAll will never find its entries.
        for (ItemGroup group : new ItemGroup[]{
                purchasableInventory,
                playerInventory,
                ballInventory,
                bonusInventory,
                stadiumInventory}) {
            item = findItem(group, id);
            // A null only means this group lacks the id, so the loop goes on to the next group
            // instead of returning early.
            if (item == null) continue;
            return item;
        }
        // Reached only when all five groups miss.
        return null;
    }

    /**
     * Returns the icon drawable of the player item with the given stat index,
     * or the standard player icon if there is none.
     */
    public static final int getPlayerIcon(int id) {
        // Only playerInventory is scanned. An id that belongs to a ball, bonus or stadium entry
        // therefore falls through to the default icon instead of returning that item's icon.
        for (ShopItem shopItem : playerInventory.items) {
            if (shopItem.statIndex == id) {
                // The first player entry with this statIndex decides the icon; later duplicates
                // are ignored.
                return shopItem.icon;
            }
        }
        // The fallback is the same drawable given to the standard player entry, so an unknown id
        // is shown like the default player.
        return R.drawable.icon_player_1;
    }
}
