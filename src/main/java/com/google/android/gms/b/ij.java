/*
 * Writes ii with the version under id 1 and the DriveId under id 2, passing the caller's flags on
 * to the DriveId write. createFromParcel rebuilds ii by reading the same ids.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.common.internal.safeparcel.c;
import com.google.android.gms.common.internal.safeparcel.d;
import com.google.android.gms.drive.DriveId;

public final class ij implements Parcelable.Creator {
    static void a(ii driveIdParcel, Parcel out_parcel, int flags) {
        int start = d.a(out_parcel, 20293);
        d.b(out_parcel, 1, driveIdParcel.a);
        d.a(out_parcel, 2, driveIdParcel.b, flags);
        d.b(out_parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ii[size];
    }

    @Override
    public final Object createFromParcel(Parcel in_parcel) {
        int versionCode = 0;
        int end = b.a(in_parcel);
        DriveId driveId = null;

        while(in_parcel.dataPosition() < end) {
            // For example, a header of 524290 keeps 2 after masking with 65535, so the DriveId
            // case runs; any id other than 1 and 2 takes the default branch instead of stopping
            // the loop.
            int header = in_parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch((header & 65535)) {
                case 1:
                    versionCode = b.d(in_parcel, header);
                    break;
                case 2:
                    driveId = (DriveId) b.a(in_parcel, header, DriveId.CREATOR);
                    break;
                default:
                    b.b(in_parcel, header);
                    break;
            }
        }
        if(in_parcel.dataPosition() != end) {
            throw new c("Overread allowed size end=" + end, in_parcel);
        }
        // If id 2 never arrived, driveId is still null here.
        return new ii(versionCode, driveId);
    }
}
