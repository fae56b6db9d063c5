// Stand-in for the Google Play services PendingResult. Calls on this machine finish at once, so await
// hands back the result that the call made.
package com.google.android.gms.common.api;

public final class PendingResult {
    private final x result;

    public PendingResult(x result) {
        this.result = result;
    }

    // await
    public x a() {
        return result;
    }
}
