// Stand-in for the Google Play services API client (GoogleApiClient) that the game signs in to Play Games
// with. It connects on this machine, unless a test has made the next connect fail (failNextConnect): then
// the failure goes to the connection-failed listener. The signed-in player's achievements and saved games
// are kept per application, as the service keeps them per player: what one client commits, a later client
// (the next launch) finds.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.a_2;
import com.google.android.gms.games.g.a;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class p {
    // the player's store of each application
    private static final Map<Context, p> players = new WeakHashMap<>();
    // ids of the achievements unlocked by the player
    public final Set<String> unlockedAchievements;
    // steps added to each incremental achievement by the player, by id
    public final Map<String, Integer> achievementSteps;
    // committed saved games, by unique name
    public final Map<String, a> snapshots;
    private boolean connected;
    private OnConnectionFailedListener failedListener;
    private static a_2 nextFailure;

    // a player's store: nothing unlocked or saved yet
    private p() {
        unlockedAchievements = new HashSet<>();
        achievementSteps = new HashMap<>();
        snapshots = new LinkedHashMap<>();
    }

    // a client of the application's player
    public p(Context context) {
        p player = players.computeIfAbsent(context.getApplicationContext(), key -> new p());
        unlockedAchievements = player.unlockedAchievements;
        achievementSteps = player.achievementSteps;
        snapshots = player.snapshots;
    }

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
        // Connects before returning and calls no connected callback, unlike GoogleApiClient, whose
        // connect returns at once and reports the outcome later.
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
