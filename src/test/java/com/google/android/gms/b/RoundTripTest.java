/*
 * Robolectric tests that write three types of this package out and read them back. One goes
 * through protobuf nano bytes, one through a Parcel and its CREATOR, and one through the two
 * string forms of is.a. Each test checks that the value read equals the value written, field by
 * field where equals alone is not used.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.drive.DriveId;
import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundTripTest {

    @Test
    public void ixWrittenThenParsedIsEqual() throws Exception {
        ix message = new ix();
        message.a = 3;
        // 5000000000 is above the int maximum of 2147483647, so the round trip passes only if b
        // keeps all 64 bits.
        message.b = 5000000000L;
        message.d = 42L;

        ix parsed = MessageNano.mergeFrom(new ix(), MessageNano.toByteArray(message));

        assertEquals(message, parsed);
        // c is never set, and the parsed copy holds -1 for it.
        assertEquals(-1L, parsed.c);
    }

    @Test
    public void ivThroughParcelComesBackWithItsFields() {
        iv request = new iv(1, new DriveId("drive-1"), "notes.txt", 4, true, "tag");
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start; without this, the read would begin after the written
        // data.
        parcel.setDataPosition(0);

        iv read = (iv) iv.CREATOR.createFromParcel(parcel);

        assertEquals(1, read.a);
        assertEquals(new DriveId("drive-1"), read.b);
        assertEquals("notes.txt", read.c);
        assertEquals(4, read.d);
        assertEquals(true, read.e);
        assertEquals("tag", read.f);
        parcel.recycle();
    }

    @Test
    public void isDecodesWhatItEncoded() {
        // Six bytes make two full three-byte groups, so both forms are eight characters with no
        // padding. The bytes are chosen so the encoding includes the values 62 and 63, where the
        // standard and URL-safe Base64 alphabets differ ('+' and '/' against '-' and '_').
        byte[] data = {0, -1, 62, 63, -4, 17};

        String urlSafe = is.a(data, true);
        String plain = is.a(data, false);

        assertEquals("AP8-P_wR", urlSafe);
        assertEquals("AP8+P/wR", plain);
        assertArrayEquals(data, is.a(urlSafe, true));
        assertArrayEquals(data, is.a(plain, false));
    }
}
