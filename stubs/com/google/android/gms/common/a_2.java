// Stand-in for the Google Play services ConnectionResult: the error code of a failed connection and the
// intent that may resolve it.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class a_2 {
    public final int c_3;
    public final PendingIntent d;

    public a_2(int errorCode, PendingIntent resolution) {
        this.c_3 = errorCode;
        this.d = resolution;
    }

    // hasResolution
    public boolean a() {
        // Ignores the error code, unlike ConnectionResult, whose hasResolution also needs a
        // nonzero code.
        return d != null;
    }
}
