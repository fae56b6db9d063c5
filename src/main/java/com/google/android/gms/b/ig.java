/*
 * Parcelable holding a version code, one DriveId and a list. writeToParcel defers to ih.a and
 * CREATOR holds an ih that rebuilds instances, so adding a field here means changing both sides of
 * ih.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.drive.DriveId;

import java.util.List;

public final class ig extends a {
    public static final Parcelable.Creator CREATOR;
    final DriveId b;
    final List c;
    final int a;

    static {
        CREATOR = new ih();
    }

    ig(int _versionCode, DriveId driveId, List ids) {
        super();
        this.a = _versionCode;
        this.b = driveId;
        this.c = ids;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ih.a(this, out, flags);
    }
}
