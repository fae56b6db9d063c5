// Stand-in for the Google Play services API client (GoogleApiClient) that the game signs in to Play Games
// with. It connects on this machine, unless a test has made the next connect fail (failNextConnect): then
// the failure goes to the connection-failed listener. It keeps the signed-in player's achievements and
// saved games.
package com.google.android.gms.common.api;

import com.google.android.gms.common.a_2;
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
    private OnConnectionFailedListener failedListener;
    private static a_2 nextFailure;

    public interface OnConnectionFailedListener {
        void onConnectionFailed(a_2 result);
    }

    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        failedListener = listener;
    }

    // a test's call: the next connect fails with this result
    public static void failNextConnect(a_2 result) {
        nextFailure = result;
    }

    // connect
    public void e() {
        a_2 failure = nextFailure;
        nextFailure = null;
        connected = failure == null;
        if (failure != null && failedListener != null) {
            failedListener.onConnectionFailed(failure);
        }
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
