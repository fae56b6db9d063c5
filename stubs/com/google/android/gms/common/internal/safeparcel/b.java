// Stand-in for Play services' SafeParcelReader: reads the blocks that d writes. Each field reader
// takes the field's header, already read by the caller, and leaves the parcel at the block's end.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class b {
    private b() {
    }

    // Reads an object's header; returns where its block ends
    public static int a(Parcel parcel) {
        // The header goes unchecked here, unlike SafeParcelReader, which throws ParseException on
        // a wrong object header.
        parcel.readInt();
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    // Skips a field
    public static void b(Parcel parcel, int header) {
        int size = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int d(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.readInt();
    }

    public static boolean c(Parcel parcel, int header) {
        return d(parcel, header) != 0;
    }

    public static long f(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.readLong();
    }

    public static String i(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.readString();
    }

    public static byte[] l(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.createByteArray();
    }

    public static Bundle k(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.readBundle(b.class.getClassLoader());
    }

    public static ArrayList p(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.readArrayList(b.class.getClassLoader());
    }

    public static Parcelable a(Parcel parcel, int header, Parcelable.Creator creator) {
        parcel.readInt();
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static ArrayList c(Parcel parcel, int header, Parcelable.Creator creator) {
        parcel.readInt();
        return parcel.createTypedArrayList(creator);
    }
}
