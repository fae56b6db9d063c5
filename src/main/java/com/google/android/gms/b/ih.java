/*
 * Serializes ig with the version under id 1, the DriveId under id 2 and the list under id 3.
 * createFromParcel walks the tagged fields up to end and assigns each one by its id, so the reader
 * depends only on the ids, not on the order of fields on the wire.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.common.internal.safeparcel.c;
import com.google.android.gms.common.internal.safeparcel.d;
import com.google.android.gms.drive.DriveId;

import java.util.ArrayList;

public final class ih implements Parcelable.Creator {
    public ih() {
    }

    static void a(ig driveIdListParcel, Parcel out_parcel, int flags) {
        int start = d.a(out_parcel, 20293);
        d.b(out_parcel, 1, driveIdListParcel.a);
        d.a(out_parcel, 2, driveIdListParcel.b, flags);
        d.b(out_parcel, 3, driveIdListParcel.c);
        d.b(out_parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ig[size];
    }

    @Override
    public final Object createFromParcel(Parcel in_parcel) {
        ArrayList ids = null;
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
                case 3:
                    // The list is read with DriveId.CREATOR, so what the writer puts under id 3
                    // must be DriveId objects for a round trip to work.
                    ids = b.c(in_parcel, header, DriveId.CREATOR);
                    break;
                default:
                    b.b(in_parcel, header);
                    break;
            }
        }
        // Reaching a position other than end after the loop throws c with end in its message.
        if(in_parcel.dataPosition() != end) {
            throw new c("Overread allowed size end=" + end, in_parcel);
        }
        return new ig(versionCode, driveId, ids);
    }
}
