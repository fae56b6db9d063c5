// Stand-in for the Play billing helper's result: a Play billing response code, 0 for success.
package re.mjsoftwa.rugger.billing;

public final class BillingResult {
    public final int response;

    public BillingResult(int response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
