/*
 * Robolectric test that writes a b holding three PlayerEntity values, byte data and a Bundle of
 * ints keyed by player id into a Parcel. It reads the result back through CREATOR and checks
 * equality, hashing and the per-id lookup.
 */
package com.google.android.gms.games.f;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameRequestTest {

    @Test
    public void requestThroughParcelIsEqual() {
        Bundle extras = new Bundle();
        // Only p2 and p3 get entries; p1 is left out so the lookup below covers an id with none.
        extras.putInt("p2", 1);
        extras.putInt("p3", 2);
        b request = new b(1, new GameEntity("game"), new PlayerEntity("p1"), new byte[] {1, 2},
                "request-1", new ArrayList(Arrays.asList(new PlayerEntity("p2"), new PlayerEntity("p3"))),
                2, 100L, 200L, extras, 0);
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        b read = (b) b.CREATOR.createFromParcel(parcel);

        assertEquals(request, read);
        // Equal objects must hash alike, so checking both guards the equals and hashCode pair
        // after parcelling.
        assertEquals(request.hashCode(), read.hashCode());
        assertArrayEquals(new byte[] {1, 2}, read.e());
        assertEquals(2, read.a("p3"));
        // p1 has no entry in the Bundle and reads as 0.
        assertEquals(0, read.a("p1"));
        parcel.recycle();
    }
}
