// Stand-in for the Play Games SnapshotContents: the bytes of an open saved game.
package com.google.android.gms.games.g;

import java.io.IOException;

public final class SnapshotContents {
    byte[] bytes;

    SnapshotContents(byte[] bytes) {
        this.bytes = bytes;
    }

    // read
    public byte[] d() throws IOException {
        return bytes.clone();
    }

    // write
    public boolean a(byte[] content) {
        bytes = content.clone();
        return true;
    }
}
