// Stand-in for Play services' Player: b() is the player id.
package com.google.android.gms.games;

public interface p {
    String b();
}
