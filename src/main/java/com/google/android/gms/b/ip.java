/*
 * Writes io with id 1 for the version and id 2 for the DriveId, forwarding flags to the nested
 * write. createFromParcel accepts the ids in any order to rebuild io.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.common.internal.safeparcel.c;
import com.google.android.gms.common.internal.safeparcel.d;
import com.google.android.gms.drive.DriveId;

public final class ip implements Parcelable.Creator {
    public ip() {
    }

    static void a(io driveIdRecordParcel, Parcel out_parcel, int flags) {
        int start = d.a(out_parcel, 20293);
        d.b(out_parcel, 1, driveIdRecordParcel.a);
        d.a(out_parcel, 2, driveIdRecordParcel.b, flags);
        d.b(out_parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new io[size];
    }

    @Override
    public final Object createFromParcel(Parcel in_parcel) {
        int versionCode = 0;
        int end = b.a(in_parcel);
        // Until id 2 is seen driveId stays null and versionCode stays 0, and those defaults reach
        // the io when the parcel omits them.
        DriveId driveId = null;

        while(in_parcel.dataPosition() < end) {
            int header = in_parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch((header & 65535)) {
                case 1:
                    versionCode = b.d(in_parcel, header);
                    break;
                case 2:
                    // The nested value is rebuilt through DriveId.CREATOR and cast back to
                    // DriveId.
                    driveId = (DriveId) b.a(in_parcel, header, DriveId.CREATOR);
                    break;
                default:
                    b.b(in_parcel, header);
                    break;
            }
        }
        // After the loop the position must match end exactly; anything else throws c naming end.
        if(in_parcel.dataPosition() != end) {
            throw new c("Overread allowed size end=" + end, in_parcel);
        }
        return new io(versionCode, driveId);
    }
}
