/*
 * Grants golden boots after a purchase. The task plays the owning screen's sound, maps the bought
 * SKU to 10000, 30000 or 100000 boots (0 for any other SKU) and adds that to entry 1 of the stored
 * stats. It then writes the stats back under stat20 and closes the activity with result -1.
 */
package re.mjsoftwa.rugger;

import android.content.Context;
import android.content.SharedPreferences;

final class GoldenBootsRewardTask implements Runnable {
    final UiThreadPurchaseListener owner;

    GoldenBootsRewardTask(UiThreadPurchaseListener listener) {
        owner = listener;
    }

    @Override
    public final void run() {
        owner.parent.boots.soundPlayer.playEffect(owner.parent.boots.soundId, 1.0f);
        int goldenBootAmount;
        switch (owner.parent.sku) {
            case "rugger_golden_boots_2":
                goldenBootAmount = 30000;
                break;
            case "rugger_golden_boots_3":
                goldenBootAmount = 100000;
                break;
            case "rugger_golden_boots_1":
                goldenBootAmount = 10000;
                break;
            default:
                goldenBootAmount = 0;
                break;
        }

        SharedPreferences.Editor editor = owner.parent.boots.getSharedPreferences(
                owner.parent.boots.sharedPrefKey, Context.MODE_PRIVATE).edit();
        Integer[] stats = RugbyRunGame.readStats(owner.parent.boots.context, owner.parent.boots.sharedPrefKey);
        stats[1] = stats[1] + goldenBootAmount;
        // commit writes synchronously, so the new total is stored before finish closes the screen.
        editor.putString("stat20", RugbyRunGame.encodeIntArray(
                owner.parent.boots.context, stats, 534)).commit();

        owner.parent.boots.setResult(-1);
        owner.parent.boots.finish();
    }
}
