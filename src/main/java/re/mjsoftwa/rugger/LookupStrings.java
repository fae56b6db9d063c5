/*
 * Holds a public static array of five short lookup strings.
 */
package re.mjsoftwa.rugger;

public final class LookupStrings {
    public static String[] lookupStrings = new String[]{
            "rhgt",
            "85d8h",
            "sdl-0c",
            "q2d",
            "d$.l"
    };
}
