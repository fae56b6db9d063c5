/*
 * Writes it with the version under id 1, the DriveId under id 2 and the MetadataBundle under id 3,
 * and createFromParcel rebuilds it by reading those ids in whatever order they arrive. Both nested
 * objects receive the caller's flags.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.common.internal.safeparcel.c;
import com.google.android.gms.common.internal.safeparcel.d;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class iu implements Parcelable.Creator {
    static void a(it bundleParcel, Parcel out_parcel, int flags) {
        int start = d.a(out_parcel, 20293);
        d.b(out_parcel, 1, bundleParcel.a);
        d.a(out_parcel, 2, bundleParcel.b, flags);
        d.a(out_parcel, 3, bundleParcel.c, flags);
        d.b(out_parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new it[size];
    }

    @Override
    public final Object createFromParcel(Parcel in_parcel) {
        int versionCode = 0;
        DriveId driveId = null;
        int end = b.a(in_parcel);
        MetadataBundle metadata = null;

        while(in_parcel.dataPosition() < end) {
            // For instance, a header of 196611 keeps 3 after the mask, selecting the metadata
            // case.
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
                    // The bundle is rebuilt through MetadataBundle.CREATOR; if id 3 is absent,
                    // metadata stays null and the it is built with a null bundle.
                    metadata = (MetadataBundle) b.a(in_parcel, header, MetadataBundle.CREATOR);
                    break;
                default:
                    b.b(in_parcel, header);
                    break;
            }
        }
        // Landing anywhere other than end after the last header throws c, which carries end in its
        // message.
        if(in_parcel.dataPosition() != end) {
            throw new c("Overread allowed size end=" + end, in_parcel);
        }
        return new it(versionCode, driveId, metadata);
    }
}
