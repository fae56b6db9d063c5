// Stand-in for Play services' SafeParcelWriter. Each object and each field is a block: an int
// header (0xFFFF0000 | id), an int length and the data. A null value writes no block.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class d {
    private d() {
    }

    public static int a(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void b(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Each field here, fixed-size ones included, gets the long header (0xFFFF0000 | id) plus a
     * length int. Play services' SafeParcelWriter packs a short field's size into the header, so
     * an int is (4 << 16) | id with no length int.
     */
    public static void b(Parcel parcel, int id, int value) {
        int start = a(parcel, id);
        parcel.writeInt(value);
        b(parcel, start);
    }

    public static void a(Parcel parcel, int id, boolean value) {
        b(parcel, id, value ? 1 : 0);
    }

    public static void a(Parcel parcel, int id, long value) {
        int start = a(parcel, id);
        parcel.writeLong(value);
        b(parcel, start);
    }

    public static void a(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = a(parcel, id);
            parcel.writeString(value);
            b(parcel, start);
        }
    }

    public static void a(Parcel parcel, int id, byte[] value) {
        if (value != null) {
            int start = a(parcel, id);
            parcel.writeByteArray(value);
            b(parcel, start);
        }
    }

    public static void a(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = a(parcel, id);
            parcel.writeBundle(value);
            b(parcel, start);
        }
    }

    public static void a(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = a(parcel, id);
            value.writeToParcel(parcel, flags);
            b(parcel, start);
        }
    }

    // A list of strings or boxed numbers
    public static void a(Parcel parcel, int id, List values) {
        if (values != null) {
            int start = a(parcel, id);
            parcel.writeList(values);
            b(parcel, start);
        }
    }

    // A list of Parcelables, read back with one creator
    public static void b(Parcel parcel, int id, List values) {
        if (values != null) {
            int start = a(parcel, id);
            parcel.writeTypedList(values);
            b(parcel, start);
        }
    }
}
