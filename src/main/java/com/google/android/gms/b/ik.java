/*
 * Parcelable holding a version code and a list; writeToParcel hands only the parcel to il.a, since
 * that writer takes no flags.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;

import java.util.List;

public final class ik extends a {
    public static final Parcelable.Creator CREATOR;
    final List b;
    /**
     * Version code, sent as field id 1.
     */
    final int a;

    static {
        CREATOR = new il();
    }

    ik(int versionCode, List ids) {
        super();
        this.a = versionCode;
        this.b = ids;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        il.a(this, out);
    }
}
