/*
 * Keeps one best-result record and merges a candidate into it by comparing level, then points,
 * then rank, stopping at the first field that differs. A better candidate replaces that field and
 * every later one. A worse candidate leaves the record untouched. A tie on all three keeps the
 * larger of each bonus.
 */
package re.mjsoftwa.rugger;

public final class BestScores
{
    public int level;
    public int points;
    public int rank;
    public int bonusA;
    public int bonusB;
    public int bonusC;

    /**
     * Example: this is level 4, points 100, rank 2 and other is level 4, points 120, rank 1.
     * Levels tie and other's points win, so points becomes 120 and rank and all bonuses are copied
     * from other, despite its lower rank.
     */
    public final void mergeFrom(BestScores other)
    {
        boolean takeOther = false;
        if(other.level != level)
        {
            if(other.level > level)
            {
                level = other.level;
                takeOther = true;
            }
            else
                return;
        }
        if(takeOther)
            points = other.points;
        else
        if(other.points > points)
        {
            points = other.points;
            takeOther = true;
        } else
        {
            if(other.points < points)
                return;
            takeOther = false;
        }
        if(takeOther)
            rank = other.rank;
        else
        if(other.rank > rank)
        {
            rank = other.rank;
            takeOther = true;
        } else
        {
            if(other.rank < rank)
                return;
            takeOther = false;
        }
        if(takeOther)
        {
            bonusA = other.bonusA;
            bonusB = other.bonusB;
            bonusC = other.bonusC;
        } else
        {
            bonusA = Math.max(bonusA, other.bonusA);
            bonusB = Math.max(bonusB, other.bonusB);
            bonusC = Math.max(bonusC, other.bonusC);
        }
    }
}
