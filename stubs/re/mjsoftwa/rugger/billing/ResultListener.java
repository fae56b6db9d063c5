// Stand-in for the Play billing helper's setup-finished listener.
package re.mjsoftwa.rugger.billing;

public interface ResultListener {
    void onResult(BillingResult result);
}
