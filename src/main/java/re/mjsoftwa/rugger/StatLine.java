/*
 * Row for a statistics list, holding a label resource id, a text label and an optional Integer
 * value, tied to the TotalStats it belongs to.
 */
package re.mjsoftwa.rugger;

public final class StatLine
{
    final TotalStats stats;
    int labelRes;
    String label;
    Integer value;

    /**
     * The label text is produced by String.format with valueRes as its single argument. value is
     * cleared first and then set, so passing null leaves the row without a value.
     */
    public StatLine(TotalStats stats, int labelRes, int valueRes, Integer value)
    {
        this.stats = stats;
        this.value = null;
        this.labelRes = labelRes;
        label = String.format("", new Object[] {
            Integer.valueOf(valueRes)
        });
        this.value = value;
    }

    /**
     * A row built from ready text has no value and always uses the time-played label resource.
     */
    public StatLine(TotalStats stats, String label)
    {
        this.stats = stats;
        value = null;
        labelRes = R.string.stat_time_played;
        this.label = label;
    }

    /**
     * Delegates with a null value.
     */
    public StatLine(TotalStats stats, int labelRes, int valueRes)
    {
        this(stats, labelRes, valueRes, null);
    }
}
