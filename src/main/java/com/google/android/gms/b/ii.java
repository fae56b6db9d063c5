/*
 * Parcelable carrying a version code and a single DriveId; ij.a writes it and the ij instance in
 * CREATOR rebuilds it.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.drive.DriveId;

public final class ii extends a {
    public static final Parcelable.Creator CREATOR;
    final DriveId b;
    /**
     * Version code, written and read as field id 1.
     */
    final int a;

    static {
        CREATOR = new ij();
    }

    ii(int versionCode, DriveId driveId) {
        super();
        this.a = versionCode;
        this.b = driveId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ij.a(this, out, flags);
    }
}
