/*
 * Holds the fixed array {1}; copyValues returns a fresh clone, leaving the shared array unchanged.
 */
package re.mjsoftwa.rugger;

public final class IntArrayHolder {
    public static final int DEFAULT_VALUE = 1;
    private static final int[] DEFAULTS = {DEFAULT_VALUE};

    public static int[] copyValues() {
        return DEFAULTS.clone();
    }

    protected IntArrayHolder() {
    }
}
