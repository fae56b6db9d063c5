package re.mjsoftwa.rugger;

public final class StatLine
{
    final GameStats2 stats;
    int labelRes;
    String label;
    Integer value;

    public StatLine(GameStats2 stats, int labelRes, int valueRes, Integer value)
    {
        this.stats = stats;
        this.value = null;
        this.labelRes = labelRes;
        label = String.format("", new Object[] {
            Integer.valueOf(valueRes)
        });
        this.value = value;
    }

    public StatLine(GameStats2 stats, String label)
    {
        this.stats = stats;
        value = null;
        labelRes = R.string.stat_time_played;
        this.label = label;
    }

    public StatLine(GameStats2 stats, int labelRes, int valueRes)
    {
        this(stats, labelRes, valueRes, null);
    }
}
