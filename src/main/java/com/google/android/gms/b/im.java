/*
 * Parcelable with a version code under id 1 and a DriveId under id 2; in.a writes these and the in
 * instance in CREATOR rebuilds them.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.drive.DriveId;

public final class im extends a {
    public static final Parcelable.Creator CREATOR;
    final DriveId b;
    final int a;

    static {
        CREATOR = new in();
    }

    im(int versionCode, DriveId driveId) {
        super();
        this.a = versionCode;
        this.b = driveId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        in.a(this, out, flags);
    }
}
