/*
 * Billing result listener that asks the game to query purchases after a successful result and
 * ignores any failed result.
 */
package re.mjsoftwa.rugger;

import re.mjsoftwa.rugger.billing.BillingResult;
import re.mjsoftwa.rugger.billing.ResultListener;

final class GameStateListener implements ResultListener {
    final RugbyRunGame game;

    GameStateListener(RugbyRunGame rugbyRunGame) {
        this.game = rugbyRunGame;
    }

    @Override
    public final void onResult(BillingResult result) {
        if (result.isSuccess()) {
            this.game.queryPurchases();
        }
    }
}
