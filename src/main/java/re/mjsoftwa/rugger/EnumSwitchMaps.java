/*
 * Builds lookup tables once, at class load, that turn enum ordinals into case numbers starting at
 * 1, so any ordinal left unmapped reads 0.
 */
package re.mjsoftwa.rugger;

// Maps enum ordinals to the case indices used by switch statements.
final class EnumSwitchMaps {
    static final int[] ordinalMap;
    static final int[] powerUpOrdinalMap;
    static final int[] $SwitchMap$re$mjsoftwa$rugger$BonusType;

    static {
        // Sized from the one-element array that copyValues returns, so slot DEFAULT_VALUE - 1 = 0
        // gets case 1.
        int[] map = new int[IntArrayHolder.copyValues().length];
        ordinalMap = map;
        try {
            map[IntArrayHolder.DEFAULT_VALUE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        powerUpOrdinalMap = new int[PowerUpType.values().length];
        try {
            // Each store sits in its own try, so a constant missing at run time raises
            // NoSuchFieldError and leaves only its own slot at 0.
            powerUpOrdinalMap[PowerUpType.HAND_OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            powerUpOrdinalMap[PowerUpType.ROCKET_LAUNCHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            powerUpOrdinalMap[PowerUpType.MULITPLE_ROCKETS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Each bonus ordinal n maps to n + 1; for example, GIANT has ordinal 3 and becomes case 4.
        $SwitchMap$re$mjsoftwa$rugger$BonusType = new int[BonusType.values().length];
        try {
            $SwitchMap$re$mjsoftwa$rugger$BonusType[BonusType.NOTHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$re$mjsoftwa$rugger$BonusType[BonusType.FIREMODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$re$mjsoftwa$rugger$BonusType[BonusType.HANDOFF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$re$mjsoftwa$rugger$BonusType[BonusType.GIANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$re$mjsoftwa$rugger$BonusType[BonusType.ROCKETS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
