/*
 * Parcelable with a version code, a DriveId and a MetadataBundle; iu.a writes them under ids 1, 2
 * and 3, and CREATOR, an iu, reads the same ids back into a new it.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class it extends a {
    public static final Parcelable.Creator CREATOR;
    final DriveId b;
    final MetadataBundle c;
    final int a;

    static {
        CREATOR = new iu();
    }

    it(int versionCode, DriveId driveId, MetadataBundle metadata) {
        super();
        this.a = versionCode;
        this.b = driveId;
        this.c = metadata;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        iu.a(this, out, flags);
    }
}
