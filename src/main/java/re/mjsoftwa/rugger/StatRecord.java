/*
 * Per-key record of a play count and a time value. StatsStore keeps these in lists and stores each
 * one as three consecutive integers: key, count, time.
 */
package re.mjsoftwa.rugger;

public final class StatRecord
{
    final StatsStore owner;
	public int recordKey;
    public int playCount;
    public int timeSpent;

    public StatRecord(StatsStore owner, int recordKey, int playCount, int timeSpent)
    {
        this.owner = owner;

        this.recordKey = recordKey;
        this.playCount = playCount;
        this.timeSpent = timeSpent;
    }
}
