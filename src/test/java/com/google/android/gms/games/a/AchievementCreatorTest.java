/*
 * Robolectric test that writes a b built from seventeen arguments into a Parcel and reads it back
 * with a new c. It then checks a selection of fields by value, including a null, a Uri, a player
 * and two longs.
 */
package com.google.android.gms.games.a;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.PlayerEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AchievementCreatorTest {

    @Test
    public void creatorReadsBackWhatItWrote() {
        b achievement = new b(2, "big_foot", 1, "Big Foot", "Kick far", Uri.parse("content://a/1"),
                "url1", null, "url2", 0, "3", new PlayerEntity("player-1"), 3, 10, "10", 500L, 1700000000000L);
        Parcel parcel = Parcel.obtain();
        achievement.writeToParcel(parcel, 0);
        // Rewinds to the start so the read begins at the first field written.
        parcel.setDataPosition(0);

        b read = (b) new c().createFromParcel(parcel);

        assertEquals(2, read.a);
        assertEquals("big_foot", read.b);
        assertEquals(1, read.c_3);
        assertEquals("Kick far", read.e);
        assertEquals(Uri.parse("content://a/1"), read.f);
        // The eighth argument was null and comes back null, so a null survives the parcel.
        assertEquals(null, read.h);
        assertEquals("url2", read.i);
        assertEquals("player-1", read.l.b());
        assertEquals(3, read.m);
        assertEquals(10, read.n_2);
        assertEquals(500L, read.p);
        // 1700000000000 needs more than 32 bits, so this checks q is carried as a long.
        assertEquals(1700000000000L, read.q);
        parcel.recycle();
    }
}
