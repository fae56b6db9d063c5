/*
 * Parcelable carrying a version code, a DriveId, two strings, an int and a boolean; iw.a writes
 * them under ids 1 to 6 in constructor argument order, and CREATOR, an iw, reads them back.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.drive.DriveId;

public final class iv extends a {
    public static final Parcelable.Creator CREATOR;
    final DriveId b;
    final boolean e;
    final int d;
    final String c;
    final String f;
    /**
     * Version code, field id 1.
     */
    final int a;

    static {
        CREATOR = new iw();
    }

    iv(int versionCode, DriveId driveId, String name, int flags, boolean enabled,
                        String tag) {
        super();
        this.a = versionCode;
        this.b = driveId;
        this.c = name;
        this.d = flags;
        this.e = enabled;
        this.f = tag;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        iw.a(this, out, flags);
    }
}
