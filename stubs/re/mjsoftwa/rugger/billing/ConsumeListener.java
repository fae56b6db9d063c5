// Stand-in for the Play billing helper's consume listeners: one result per consumed purchase, or the
// results of a list of purchases in their order. A listener takes the one it needs.
package re.mjsoftwa.rugger.billing;

import java.util.List;

public interface ConsumeListener {
    default void onConsumeFinished(BillingResult result) {
    }

    default void onConsumed(List results) {
    }
}
