// Stand-in for the Play Games SnapshotMetadata: a saved game's unique name, description and played time.
package com.google.android.gms.games.g;

public final class g {
    final String name;
    public String description;
    public Long playedTime;

    g(String name) {
        this.name = name;
    }

    // unique name
    public String g() {
        return name;
    }
}
