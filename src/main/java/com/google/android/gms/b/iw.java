/*
 * Writes iv as six numbered fields, ids 1 to 6 for a through f. createFromParcel reads them by id
 * into locals that feed the iv constructor in the same order, and fields missing from the parcel
 * keep the defaults set at the top of createFromParcel.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.common.internal.safeparcel.c;
import com.google.android.gms.common.internal.safeparcel.d;
import com.google.android.gms.drive.DriveId;

public final class iw implements Parcelable.Creator {
    static void a(iv driveIdFieldsParcel, Parcel out_parcel, int flags) {
        int start = d.a(out_parcel, 20293);
        d.b(out_parcel, 1, driveIdFieldsParcel.a);
        d.a(out_parcel, 2, driveIdFieldsParcel.b, flags);
        d.a(out_parcel, 3, driveIdFieldsParcel.c);
        // Ids 1 and 4 are both read with b.d, so d must remain an int like the version code for
        // the two sides to agree.
        d.b(out_parcel, 4, driveIdFieldsParcel.d);
        d.a(out_parcel, 5, driveIdFieldsParcel.e);
        d.a(out_parcel, 6, driveIdFieldsParcel.f);
        d.b(out_parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new iv[size];
    }

    @Override
    public final Object createFromParcel(Parcel in_parcel) {
        // Defaults for absent ids: both strings null, the boolean false, both ints 0.
        String tag = null;
        boolean enabled = false;
        int end = b.a(in_parcel);
        int flags = 0;
        String name = null;
        DriveId driveId = null;
        int versionCode = 0;

        while(in_parcel.dataPosition() < end) {
            int header = in_parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch((header & 65535)) {
                case 1:
                    versionCode = b.d(in_parcel, header);
                    break;
                case 2:
                    driveId = (DriveId) b.a(in_parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    // Ids 3 and 6 use the same reader, so swapping them on either side would
                    // silently exchange c and f.
                    name = b.i(in_parcel, header);
                    break;
                case 4:
                    flags = b.d(in_parcel, header);
                    break;
                case 5:
                    // Id 5 is the only boolean field.
                    enabled = b.c(in_parcel, header);
                    break;
                case 6:
                    tag = b.i(in_parcel, header);
                    break;
                default:
                    b.b(in_parcel, header);
                    break;
            }
        }
        if(in_parcel.dataPosition() != end) {
            throw new c("Overread allowed size end=" + end, in_parcel);
        }
        return new iv(versionCode, driveId, name, flags, enabled, tag);
    }
}
