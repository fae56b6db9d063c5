// Stand-in for Play services' one-round state transform interface, implemented by nd and ne.
package com.google.android.gms.b;

public interface ms {
    void a(byte[] input, byte[] output);
}
