/*
 * Click handler for an extra life bought with coins. With at least 1000 coins it deducts them from
 * the stored stats and revives the run; otherwise it opens PurchaseBoots. Both paths first cancel
 * the given animator, and nothing happens while the surface view is null.
 */
package re.mjsoftwa.rugger;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

final class ExtraLifeClickListener implements View.OnClickListener {
    final RugbyRunGame game;
    final ValueAnimator animator;
    final int coins;
    final GameStats kickTrail;

    ExtraLifeClickListener(RugbyRunGame rugbyRunGame, ValueAnimator valueAnimator, int coins, GameStats kickTrail) {
        this.game = rugbyRunGame;
        this.animator = valueAnimator;
        this.coins = coins;
        this.kickTrail = kickTrail;
    }

    @Override
    public final void onClick(View view) {
        if (this.game.glSurfaceView != null) {
            this.animator.cancel();
            // Pay 1000 coins for the extra life, otherwise open the shop
            if (this.coins >= 1000) {
                // The check uses the coin count captured when the listener was built, but the
                // deduction rereads the stats from preferences, so slot 1 drops by 1000 from its
                // stored value; for example, 1500 becomes 500.
                SharedPreferences.Editor edit = this.game.getSharedPreferences(this.game.prefsName, 0).edit();
                Integer[] stats = RugbyRunGame.readStats(this.game.appContext, this.game.prefsName);
                stats[1] = Integer.valueOf(stats[1].intValue() - 1000);
                edit.putString("stat20", RugbyRunGame.encodeIntArray(this.game.appContext, stats, 534));
                // commit writes synchronously, so the deduction is stored before revive runs.
                edit.commit();
                ContentSelectionLogger.logSelectContent(this.game.analytics, "ACTION", "EXTRA_LIFE - GB");
                this.game.glSurfaceView.revive();
                return;
            }
            Intent intent = new Intent(this.game.appContext, PurchaseBoots.class);
            intent.putExtra("SHAREDPREFKEY", this.game.prefsName);
            intent.putExtra("MSCENB", this.game.musicEnabled);
            intent.putExtra("SNDENB", this.game.soundEnabled);
            // The stats are kept on the game while the shop runs under request code 3, with the
            // prefs name and the music and sound flags passed as extras.
            this.game.pendingKickTrail = this.kickTrail;
            this.game.startActivityForResult(intent, 3);
        }
    }
}
