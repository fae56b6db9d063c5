/*
 * Running game totals that are merged from one load to the next. Counter fields grow by addition
 * through the add methods or mergeFrom. Best and maximum fields keep the larger value. The two
 * per-lane arrays, indexed by PowerUpType.value, are summed element by element and grow to the
 * longest input. StatsStore fills a fresh instance field by field and then merges it into its
 * aggregate with mergeFrom.
 */
package re.mjsoftwa.rugger;

import java.util.concurrent.TimeUnit;

public final class TotalStats
{
    /**
     * One hour in milliseconds (3,600,000), set in the static initializer.
     */
    static final long ONE_HOUR_MILLIS;
    /**
     * totalDistance and the other plain counters only ever increase through add calls or
     * mergeFrom, and are never reset.
     */
    int totalDistance;
    int distanceByLane[];
    int tackles;
    /**
     * Starts at 1, not 0, and only ever changes through mergeFrom taking the maximum.
     */
    int maxCombo;
    int passes;
    int bestScore;
    int bestDistance;
    int kicks;
    int tries;
    int conversions;
    private int timesByLane[];
    int sprints;
    int falls;
    int jumps;
    int maxLevel;
    long playTimeMillis;
    int hits;
    int catches;
    int scrums;
    int penalties;
    int lineOuts;

    public TotalStats()
    {
        totalDistance = 0;
        // Both per-lane arrays start with 8 zeroed slots and are replaced by longer arrays when
        // longer input arrives.
        distanceByLane = new int[8];
        tackles = 0;
        maxCombo = 1;
        passes = 0;
        bestScore = 0;
        bestDistance = 0;
        kicks = 0;
        tries = 0;
        conversions = 0;
        timesByLane = new int[8];
        sprints = 0;
        falls = 0;
        jumps = 0;
        maxLevel = 0;
        playTimeMillis = 0L;
        hits = 0;
        catches = 0;
        scrums = 0;
        penalties = 0;
        lineOuts = 0;
    }

    public final void addDistance(int value)
    {
        totalDistance += value;
    }

    /**
     * Null input is ignored. Each element of values must be non-null. Example: the 8-slot array
     * plus a 10-element input gives a new 10-slot array whose first 8 slots are sums and whose
     * last 2 are copied from the input.
     */
    public final void addDistanceByLane(Integer values[])
    {
        if(values != null)
        {
            int merged[] = new int[Math.max(distanceByLane.length, values.length)];
            int left = distanceByLane.length;
            int right = values.length;
            for(int i = 0; i < merged.length; i++)
            {
                int a = i < left ? distanceByLane[i] : 0;
                int b = i < right ? values[i].intValue() : 0;
                merged[i] = a + b;
            }

            distanceByLane = merged;
        }
    }

    public final void addKicks(int value)
    {
        kicks += value;
    }

    public final void addTries(int value)
    {
        tries += value;
    }

    public final void addConversions(int value)
    {
        conversions += value;
    }

    /**
     * Works like addDistanceByLane: element-wise sums into a new array as long as the longer of
     * the two.
     */
    public final void addTimesByLane(Integer values[])
    {
        if(values != null)
        {
            int merged[] = new int[Math.max(timesByLane.length, values.length)];
            int left = timesByLane.length;
            int right = values.length;
            for(int i = 0; i < merged.length; i++)
            {
                int a = i < left ? timesByLane[i] : 0;
                int b = i < right ? values[i].intValue() : 0;
                merged[i] = a + b;
            }

            timesByLane = merged;
        }
    }

    public final void addSprints(int value)
    {
        sprints += value;
    }

    public final void addFalls(int value)
    {
        falls += value;
    }

    public final void addJumps(int value)
    {
        jumps += value;
    }

    public final void addHits(int value)
    {
        hits += value;
    }

    public final void addCatches(int value)
    {
        catches += value;
    }

    public final void addScrums(int value)
    {
        scrums += value;
    }

    public final void addPenalties(int value)
    {
        penalties += value;
    }

    /**
     * Returns a boxed copy, so later changes to the returned array do not affect this object.
     */
    public final Integer[] toDistanceArray()
    {
        Integer values[] = new Integer[distanceByLane.length];
        for(int i = 0; i < distanceByLane.length; i++)
            values[i] = distanceByLane[i];

        return values;
    }

    /**
     * Returns 0 when the type's index lies beyond the array, so an unseen lane reads as zero.
     */
    public final int distanceFor(PowerUpType type)
    {
        int val = 0;
        int idx = type.value;
        if(idx < distanceByLane.length)
            val = distanceByLane[idx];

        return val;
    }

    public final Integer[] toTimesArray()
    {
        Integer values[] = new Integer[timesByLane.length];
        for(int i = 0; i < timesByLane.length; i++)
            values[i] = timesByLane[i];

        return values;
    }

    public final int timeFor(PowerUpType type)
    {
        int val = 0;
        int idx = type.value;
        if(idx < timesByLane.length)
            val = timesByLane[idx];

        return val;
    }

    public final void addTackles(int value)
    {
        tackles += value;
    }

    /**
     * The result is negative when falls outnumber sprints.
     */
    public final int sprintsMinusFalls()
    {
        return sprints - falls;
    }

    public final void addPasses(int value)
    {
        passes += value;
    }

    /**
     * A null argument is ignored. The lane arrays are merged through the add methods, so their
     * lengths can grow.
     */
    public final void mergeFrom(TotalStats other)
    {
        if(other != null)
        {
			// On a tie other's value is taken, which is the same number.
			bestScore = (other.bestScore >=bestScore ? other.bestScore : bestScore);
            bestDistance = Math.max(other.bestDistance, bestDistance);
            totalDistance += other.totalDistance;
            addDistanceByLane(other.toDistanceArray());
            tackles += other.tackles;
            maxCombo = Math.max(maxCombo, other.maxCombo);
            passes += other.passes;
            kicks += other.kicks;
            tries += other.tries;
            conversions += other.conversions;
            addTimesByLane(other.toTimesArray());
            sprints += other.sprints;
            falls += other.falls;
            jumps += other.jumps;
            maxLevel = Math.max(maxLevel, other.maxLevel);
            playTimeMillis += other.playTimeMillis;
            hits += other.hits;
            catches += other.catches;
            scrums += other.scrums;
            penalties += other.penalties;
            lineOuts += other.lineOuts;
        }
    }

    static 
    {
        ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);
    }
}
