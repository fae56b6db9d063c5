// Stand-in for Play services' AchievementEntity: the achievement record that the creator c writes
// and rebuilds.
package com.google.android.gms.games.a;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.internal.c_2;

public final class b extends c_2 {
    final int a;
    final String b;
    final int c_3;
    final String d;
    final String e;
    final Uri f;
    final String g;
    final Uri h;
    final String i;
    final int j;
    final String k;
    final PlayerEntity l;
    final int m;
    final int n_2;
    final String o;
    final long p;
    final long q;

    b(int versionCode, String id, int type, String name, String description, Uri unlockedImageUri,
            String unlockedImageUrl, Uri revealedImageUri, String revealedImageUrl, int state,
            String formattedCurrentSteps, PlayerEntity player, int currentSteps, int totalSteps,
            String formattedTotalSteps, long xpValue, long lastUpdatedTimestamp) {
        a = versionCode;
        b = id;
        c_3 = type;
        d = name;
        e = description;
        f = unlockedImageUri;
        g = unlockedImageUrl;
        h = revealedImageUri;
        i = revealedImageUrl;
        j = state;
        k = formattedCurrentSteps;
        l = player;
        m = currentSteps;
        n_2 = totalSteps;
        o = formattedTotalSteps;
        p = xpValue;
        q = lastUpdatedTimestamp;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        c.a(this, out, flags);
    }
}
