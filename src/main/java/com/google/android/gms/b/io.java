/*
 * Parcelable pairing a version code with a DriveId; ip.a writes both and CREATOR, an ip, rebuilds
 * them, so ids 1 and 2 must stay matched in ip.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.drive.DriveId;

public final class io extends a {
    public static final Parcelable.Creator CREATOR;
    final DriveId b;
    final int a;

    static {
        CREATOR = new ip();
    }

    io(int versionCode, DriveId driveId) {
        super();
        this.a = versionCode;
        this.b = driveId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ip.a(this, out, flags);
    }
}
