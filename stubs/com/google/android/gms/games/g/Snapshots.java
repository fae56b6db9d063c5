// Stand-in for the Play Games Snapshots API (saved games). Saved games are kept for the client's player:
// opening gives a copy of the committed one, and a commit stores what was written with the metadata change.
package com.google.android.gms.games.g;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.p;

import java.util.ArrayList;
import java.util.List;

public final class Snapshots {
    // load the metadata of every saved game
    public PendingResult a(p client) {
        client.checkConnected();
        List<g> list = new ArrayList<>();
        for (a saved : client.snapshots.values()) {
            list.add(saved.metadata);
        }
        return new PendingResult(new r(list));
    }

    // open the saved game that the metadata names
    public PendingResult a(p client, g metadata) {
        return a(client, metadata.g(), false);
    }

    // open a saved game by name, creating an empty one when asked
    public PendingResult a(p client, String name, boolean create) {
        client.checkConnected();
        a saved = client.snapshots.get(name);
        if (saved == null) {
            if (!create) {
                return new PendingResult(new s(null));
            }
            saved = new a(new g(name), new byte[0]);
            client.snapshots.put(name, saved);
        }
        return new PendingResult(new s(new a(saved.metadata, saved.contents.bytes)));
    }

    // commit and close: store the written contents and apply the metadata change
    public void a(p client, a snapshot, j change) {
        // Returns nothing, unlike Snapshots.commitAndClose, which gives a PendingResult of the
        // commit.
        client.checkConnected();
        g metadata = new g(snapshot.metadata.name);
        metadata.description = change.a != null ? change.a : snapshot.metadata.description;
        metadata.playedTime = change.b != null ? change.b : snapshot.metadata.playedTime;
        client.snapshots.put(metadata.name, new a(metadata, snapshot.contents.bytes));
    }
}
