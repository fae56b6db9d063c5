/*
 * Checks that the span between finish() and the next recordPlayTime() is left out of
 * GameStats.elapsed.
 */
package re.mjsoftwa.rugger;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameStatsTest {

    @Test
    public void pausedSpanIsLeftOutOfElapsedTime() throws Exception {
        GameStats stats = new GameStats();
        stats.startTime = System.currentTimeMillis() - 1000L;
        stats.finish();
        Thread.sleep(600L);
        stats.recordPlayTime();
        stats.finish();
        // Counting the 600 ms sleep would give about 1600; the upper bound leaves 400 ms for slow
        // scheduling.
        assertTrue("elapsed " + stats.elapsed, stats.elapsed >= 1000L && stats.elapsed < 1400L);
    }
}
