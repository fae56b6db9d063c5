// Stand-in for FirebaseAnalytics: the game's analytics handle, holding the measurement hub qc.
package com.google.firebase.internal;

import com.google.android.gms.cipher.qc;

public final class a {
    public final qc a;

    public a(qc hub) {
        this.a = hub;
    }
}
