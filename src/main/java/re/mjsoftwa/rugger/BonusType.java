/*
 * Bonus kinds, each holding a code equal to its ordinal, 0 through 4.
 */
package re.mjsoftwa.rugger;

public enum BonusType {
    NOTHING(0),
    FIREMODE(1),
    HANDOFF(2),
    GIANT(3),
    ROCKETS(4);

    int code;

    BonusType(int code) {
        this.code = code;
    }
}
