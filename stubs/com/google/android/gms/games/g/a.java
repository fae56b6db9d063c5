// Stand-in for the Play Games Snapshot: an open saved game, its metadata and its contents.
package com.google.android.gms.games.g;

public final class a {
    public final g metadata;
    final SnapshotContents contents;

    a(g metadata, byte[] bytes) {
        this.metadata = metadata;
        this.contents = new SnapshotContents(bytes);
    }

    public SnapshotContents c() {
        return contents;
    }
}
