// Stand-in for the Play Games OpenSnapshotResult: the saved game opened, or none when it does not exist.
package com.google.android.gms.games.g;

import com.google.android.gms.common.api.x;

public final class s implements x {
    final a snapshot;

    s(a snapshot) {
        this.snapshot = snapshot;
    }

    // the snapshot
    public a c() {
        return snapshot;
    }
}
