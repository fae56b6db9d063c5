// Stand-in for the Google Play services Status of a result.
package com.google.android.gms.common.api;

public final class Status {
    private final boolean success;

    public Status(boolean success) {
        this.success = success;
    }

    // isSuccess
    public boolean a() {
        return success;
    }
}
