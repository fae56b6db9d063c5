/*
 * Ends runs through RugbyRunGame's controller and follows the end-of-run summary as a player taps
 * through it. Season progress is seeded in shared preferences: league ordinal in stat4, round
 * index in stat5 and the three challenge counts in stat6 to stat8. Each of these is encoded with
 * the same number this file decodes it with. After endRun the main looper is idled, and each
 * prompt tap moves the summary on a page, e.g. level up, promotion, the round's challenges, then
 * the league table.
 */
package re.mjsoftwa.rugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeasonRunTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("re.mjsoftwa.rugger", 0);
        // Music off: with a looping track, Robolectric's media player keeps idleFor from returning.
        prefs.edit().putString("team_name", "Tigers").putBoolean("music_enabled", false).commit();
    }

    private void saveProgress(League league, RoundStage round, int first, int second, int third) {
        prefs.edit().putString("stat4", RugbyRunGame.encodeValue(context, league.ordinal(), 273))
                .putString("stat5", RugbyRunGame.encodeValue(context, round.index, 8167))
                .putString("stat6", RugbyRunGame.encodeValue(context, first, 243))
                .putString("stat7", RugbyRunGame.encodeValue(context, second, 243))
                .putString("stat8", RugbyRunGame.encodeValue(context, third, 243)).commit();
    }

    private int saved(String key) {
        return RugbyRunGame.decodeInt(context, prefs.getString(key, null), 243, false);
    }

    /** Ends a run the way the renderer does, then lets the summary's animations play out. */
    private RugbyRunGame endRun(GameStats stats) {
        // A fresh activity per run reads whatever progress the test saved beforehand.
        RugbyRunGame game = Robolectric.buildActivity(RugbyRunGame.class).setup().get();
        game.controller.endRun(stats, false);
        settle();
        return game;
    }

    private void settle() {
        // Runs everything the main looper has due within ten seconds of fake time, including the
        // summary's delayed steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private String text(RugbyRunGame game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private void tapPrompt(RugbyRunGame game) {
        TextView prompt = (TextView) game.findViewById(R.id.txt_challenge_next);
        // performClick runs the listener even on a hidden view, so visibility is checked first to
        // tap only what a player could see.
        assertEquals(View.VISIBLE, prompt.getVisibility());
        prompt.performClick();
        settle();
    }

    @Test
    public void runThatMeetsAChallengeMarksItDone() {
        GameStats stats = new GameStats();
        stats.goldenBoots = 20;

        RugbyRunGame game = endRun(stats);

        // With nothing saved, the season starts at League Two round 1, and this run meets its
        // first challenge of 20 golden boots; the second count stays 0, and the round does not
        // advance while challenges remain.
        assertEquals(20, saved("stat6"));
        assertEquals(0, saved("stat7"));
        assertFalse(game.seasonState.challenges[0].isPending());
        assertTrue(game.seasonState.challenges[1].isPending());
        assertSame(RoundStage.ROUND_1, game.seasonState.round);
        assertEquals("League Two - Round 1", text(game, R.id.txt_challenge_title));
        assertEquals("Collect 20 golden boots", text(game, R.id.txt_challenge_1));
        // The summary opens on the challenge page with the score hidden; one tap swaps them.
        assertEquals(View.VISIBLE, game.findViewById(R.id.challengeCon).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.scoreCon).getVisibility());

        tapPrompt(game);
        assertEquals(View.GONE, game.findViewById(R.id.challengeCon).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.scoreCon).getVisibility());
    }

    @Test
    public void thirdChallengeMetAdvancesTheRoundAndPaysItsBoots() {
        // The first two challenges already hold 20 and 30, so a run of 50 metres completes round
        // 1.
        saveProgress(League.LEAGUE_2, RoundStage.ROUND_1, 20, 30, 0);
        GameStats stats = new GameStats();
        stats.distance = 50;

        RugbyRunGame game = endRun(stats);

        // Completing the round moves to League Two's second round, saves round index 1, resets the
        // first count and pays 100 boots into a store that held none.
        assertSame(LeagueData.league2Rounds[1], game.seasonState);
        assertEquals(1, RugbyRunGame.decodeInt(context, prefs.getString("stat5", null), 8167, false));
        assertEquals(0, saved("stat6"));
        assertEquals(100, RugbyRunGame.getGoldenBoots(RugbyRunGame.readStats(context, "re.mjsoftwa.rugger")));
        assertEquals("Level Up", text(game, R.id.txt_level_up));
        assertEquals("100", text(game, R.id.txt_level_up_value));

        tapPrompt(game);
        assertEquals(View.GONE, game.findViewById(R.id.txt_level_up).getVisibility());
        assertEquals("League Two - Round 2", text(game, R.id.txt_challenge_title));
        assertEquals(game.seasonState.challenges[0].describe(context, false), text(game, R.id.txt_challenge_1));

        // The second tap opens the league table: 12 rows, each a RelativeLayout whose first child
        // reads rank and team name, with Tigers tenth.
        tapPrompt(game);
        LinearLayout table = (LinearLayout) game.findViewById(R.id.leagueCon);
        assertEquals(View.VISIBLE, table.getVisibility());
        assertEquals(12, table.getChildCount());
        assertEquals("10. Tigers", rowText(table, 9));
        assertEquals("1. " + context.getString(R.string.league_two_team1), rowText(table, 0));

        table.performClick();
        assertEquals(View.INVISIBLE, game.findViewById(R.id.summaryCon).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.scoreCon).getVisibility());
    }

    @Test
    public void finalMetPromotesToTheNextLeague() {
        // Counts of 1, 10 and 99 at the final, plus a run with only startTime = 1, are expected to
        // complete it.
        saveProgress(League.LEAGUE_2, RoundStage.FINAL, 1, 10, 99);
        GameStats stats = new GameStats();
        stats.startTime = 1;

        RugbyRunGame game = endRun(stats);

        // Winning League Two's final promotes to League One round 1, saves league 1 and leaves 600
        // boots stored.
        assertSame(League.LEAGUE_1, game.seasonState.league);
        assertSame(RoundStage.ROUND_1, game.seasonState.round);
        assertEquals(1, RugbyRunGame.decodeInt(context, prefs.getString("stat4", null), 273, false));
        assertEquals(600, RugbyRunGame.getGoldenBoots(RugbyRunGame.readStats(context, "re.mjsoftwa.rugger")));
        assertEquals("Level Up", text(game, R.id.txt_level_up));

        // Pages follow one per tap: Level Up, then Promotion naming the new league, then its first
        // round's challenges, then the table with Tigers first.
        tapPrompt(game);
        assertEquals("Promotion", text(game, R.id.txt_level_up));
        assertEquals("League One", text(game, R.id.txt_level_up_value));

        tapPrompt(game);
        assertEquals("League One - Round 1", text(game, R.id.txt_challenge_title));
        tapPrompt(game);
        assertEquals("1. Tigers", rowText((LinearLayout) game.findViewById(R.id.leagueCon), 0));
    }

    @Test
    public void lastLeaguesFinalCompletesTheSeason() {
        // Winning the Premier final wraps the season back to League Two and shows Season 1
        // Completed after one tap.
        saveProgress(League.PREMIER, RoundStage.FINAL, 250, 75, 0);
        GameStats stats = new GameStats();
        stats.goldenBoots = 52;

        RugbyRunGame game = endRun(stats);
        tapPrompt(game);

        assertSame(League.LEAGUE_2, game.seasonState.league);
        assertEquals("Season 1", text(game, R.id.txt_level_up));
        assertEquals("Completed", text(game, R.id.txt_level_up_value));
    }

    private static String rowText(LinearLayout table, int row) {
        return ((TextView) ((android.widget.RelativeLayout) table.getChildAt(row)).getChildAt(0)).getText().toString();
    }
}
