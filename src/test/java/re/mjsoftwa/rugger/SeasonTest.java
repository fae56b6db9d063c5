/*
 * Checks the three ways a Challenge judges a match against its stored progress: totals that add up
 * over matches, targets reached in one match, and values that must fall in a range. Each match
 * goes through endMatch, which reads the saved count, calls check() and stores challenge.progress
 * back. Later matches and later readSeason calls see that stored value.
 */
package re.mjsoftwa.rugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeasonTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("slot", 0);
    }

    private void saveRound(League league, RoundStage round) {
        prefs.edit().putString("stat4", RugbyRunGame.encodeValue(context, league.ordinal(), 273))
                .putString("stat5", RugbyRunGame.encodeValue(context, round.index, 8167)).commit();
    }

    /** What GameEndTask does with each pending challenge at the end of a match. */
    private boolean endMatch(Challenge challenge, GameStats run) {
        int saved = RugbyRunGame.decodeInt(context, prefs.getString(challenge.statKey, null), 243, false);
        // check() is given the stored count and sets challenge.progress, so the write must come
        // after it.
        boolean met = challenge.check(run, saved);
        prefs.edit().putString(challenge.statKey, RugbyRunGame.encodeValue(context, challenge.progress, 243)).commit();
        return met;
    }

    @Test
    public void totalChallengeAddsUpMatchesToItsTarget() {
        Challenge boots = RugbyRunGame.readSeason(context, "slot").challenges[0];
        GameStats run = new GameStats();
        run.goldenBoots = 15;
        // With true, the description ends with the progress as (count/target).
        assertEquals("Collect 20 golden boots (0/20)", boots.describe(context, true));

        // 15 then 4 makes 19 of 20, still pending; one more boot reaches 20 and the challenge is
        // done.
        assertFalse(endMatch(boots, run));
        run.goldenBoots = 4;
        assertFalse(endMatch(boots, run));
        assertTrue(RugbyRunGame.readSeason(context, "slot").challenges[0].isPending());
        run.goldenBoots = 1;
        assertTrue(endMatch(boots, run));
        assertFalse(RugbyRunGame.readSeason(context, "slot").challenges[0].isPending());
    }

    @Test
    public void matchChallengeNeedsItsTargetInOneMatch() {
        Challenge points = RugbyRunGame.readSeason(context, "slot").challenges[2];
        GameStats run = new GameStats();
        run.misses = 499;
        assertEquals("Score 500 points in one match", points.describe(context, false));

        // Two matches of 499 do not make 500, because nothing carries over; only a single match of
        // 500 meets it.
        assertFalse(endMatch(points, run));
        assertFalse(endMatch(points, run));
        run.misses = 500;
        assertTrue(endMatch(points, run));
    }

    @Test
    public void rangeChallengeFailsAboveItsMaximum() {
        // At League Two's semi-final the second challenge is a metres range: 61 and 49 both fail
        // while 60 passes.
        saveRound(League.LEAGUE_2, RoundStage.SEMI_FINAL);
        Challenge metres = RugbyRunGame.readSeason(context, "slot").challenges[1];
        GameStats run = new GameStats();
        run.distance = 61;

        assertFalse(endMatch(metres, run));
        run.distance = 49;
        assertFalse(endMatch(metres, run));
        run.distance = 60;
        assertTrue(endMatch(metres, run));
    }
}
