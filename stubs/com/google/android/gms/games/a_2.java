// Stand-in for Play services' Game.
package com.google.android.gms.games;

public interface a_2 {
}
