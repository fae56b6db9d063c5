/*
 * Pairs a PowerUpType with an integer index in two package-private fields.
 */
package re.mjsoftwa.rugger;

public final class IndexedRef
{
    PowerUpType source;
    int index;

    public IndexedRef(PowerUpType source, int index)
    {
        this.source = source;
        this.index = index;
    }
}
