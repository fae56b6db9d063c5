// Stand-in for the Play Games entry point (Games): its achievements API (the interface games.a.d)
// and its saved-games API. Achievements are recorded per id for the client's player.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.p;
import com.google.android.gms.games.a.d;
import com.google.android.gms.games.g.Snapshots;

public final class e_2 {
    public static final d g = new Achievements();
    public static final Snapshots s = new Snapshots();

    private static final class Achievements implements d {
        // the achievements screen
        @Override
        public Intent a(p client) {
            client.checkConnected();
            // An empty intent, unlike Games, whose intent opens the achievements screen.
            return new Intent();
        }

        // unlock
        @Override
        public void a(p client, String id) {
            client.checkConnected();
            client.unlockedAchievements.add(id);
        }

        // increment
        @Override
        public void a(p client, String id, int value) {
            client.checkConnected();
            client.achievementSteps.merge(id, value, Integer::sum);
        }
    }
}
