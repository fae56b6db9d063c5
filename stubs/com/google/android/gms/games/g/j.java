// Stand-in for the Play Games SnapshotMetadataChange and its Builder: the description and the played
// time that a commit writes to a saved game's metadata.
package com.google.android.gms.games.g;

public final class j {
    public String a;
    public Long b;

    // build
    public j a() {
        j change = new j();
        change.a = a;
        change.b = b;
        return change;
    }
}
