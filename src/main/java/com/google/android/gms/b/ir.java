/*
 * Serializes iq as the version code under id 1 and the DriveId under id 2, and reverses that in
 * createFromParcel, which dispatches on the id of each header until the position reaches end.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.common.internal.safeparcel.c;
import com.google.android.gms.common.internal.safeparcel.d;
import com.google.android.gms.drive.DriveId;

public final class ir implements Parcelable.Creator {
    public ir() {
    }

    static void a(iq driveIdHolderParcel, Parcel out_parcel, int flags) {
        int start = d.a(out_parcel, 20293);
        // The field id is the second argument, and it must equal the case in createFromParcel that
        // reads the value back, 1 for the version here.
        d.b(out_parcel, 1, driveIdHolderParcel.a);
        d.a(out_parcel, 2, driveIdHolderParcel.b, flags);
        d.b(out_parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new iq[size];
    }

    @Override
    public final Object createFromParcel(Parcel in_parcel) {
        int versionCode = 0;
        int end = b.a(in_parcel);
        DriveId driveId = null;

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
                default:
                    // Ids other than 1 and 2 fall here, so the loop goes on past fields this
                    // reader does not know.
                    b.b(in_parcel, header);
                    break;
            }
        }
        if(in_parcel.dataPosition() != end) {
            throw new c("Overread allowed size end=" + end, in_parcel);
        }
        return new iq(versionCode, driveId);
    }
}
