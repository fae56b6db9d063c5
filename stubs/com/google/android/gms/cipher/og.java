// Stand-in for Firebase Analytics' measurement settings: the service check made before logging, and the
// longest event name allowed.
package com.google.android.gms.cipher;

public final class og {
    // nothing to set up on this machine before an event is logged
    public static void R() {
    }

    // longest event name
    public static int y() {
        return 40;
    }
}
