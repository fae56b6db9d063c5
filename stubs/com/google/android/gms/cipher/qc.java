// Stand-in for Firebase Analytics' measurement hub: one per application, holding the FirebaseAnalytics
// handle (g), AppMeasurement (f), the event checker (si) and the event log that records logged events.
package com.google.android.gms.cipher;

import android.content.Context;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.a.a;

public final class qc {
    private static qc instance;

    private final Context context;
    public final a g = new a(this);
    public final AppMeasurement f = new AppMeasurement(this);
    private final EventLog log = new EventLog();
    private final si checker = new si(log);

    private qc(Context context) {
        this.context = context;
    }

    public static synchronized qc a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new qc(app);
        }
        return instance;
    }

    public si i() {
        return checker;
    }

    public EventLog h() {
        return log;
    }
}
