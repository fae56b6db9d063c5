// Stand-in for Firebase's AppMeasurement: the measurement front end, holding the hub qc.
package com.google.android.gms.measurement;

import com.google.android.gms.cipher.qc;

public final class AppMeasurement {
    public final qc a;

    public AppMeasurement(qc hub) {
        this.a = hub;
    }
}
