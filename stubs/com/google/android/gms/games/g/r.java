// Stand-in for the Play Games LoadSnapshotsResult: the metadata of the saved games listed.
package com.google.android.gms.games.g;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.x;

import java.util.List;

public final class r implements x {
    final List<g> metadata;

    r(List<g> metadata) {
        this.metadata = metadata;
    }

    public Status b() {
        return new Status(true);
    }

    public List<g> c() {
        return metadata;
    }

    // release
    public void a() {
        metadata.clear();
    }
}
