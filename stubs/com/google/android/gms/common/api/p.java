// Stand-in for the Google Play services API client (GoogleApiClient) that the game signs in to Play Games
// with. It connects on this machine, and it keeps the signed-in player's achievements and saved games.
package com.google.android.gms.common.api;

import com.google.android.gms.games.g.a;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class p {
    // ids of the achievements unlocked through this client
    public final Set<String> unlockedAchievements = new HashSet<>();
    // steps added to each incremental achievement through this client, by id
    public final Map<String, Integer> achievementSteps = new HashMap<>();
    // committed saved games, by unique name
    public final Map<String, a> snapshots = new LinkedHashMap<>();
    private boolean connected;

    // connect
    public void e() {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    // what every Play Games call does first: a client that is not connected is refused
    public void checkConnected() {
        if (!connected) {
            throw new IllegalStateException("The API client is not connected.");
        }
    }
}
