/*
 * Writes ik with the version under id 1 and the list under id 2, then createFromParcel reads both
 * ids back into a new ik. No field here is written with flags, so a takes none.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.common.internal.safeparcel.c;
import com.google.android.gms.common.internal.safeparcel.d;

import java.util.ArrayList;

public final class il implements Parcelable.Creator {
    static void a(ik idListParcel, Parcel out_parcel) {
        int start = d.a(out_parcel, 20293);
        d.b(out_parcel, 1, idListParcel.a);
        d.a(out_parcel, 2, idListParcel.b);
        d.b(out_parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ik[size];
    }

    @Override
    public final Object createFromParcel(Parcel in_parcel) {
        int versionCode = 0;
        int end = b.a(in_parcel);
        ArrayList ids_array = null;

        while(in_parcel.dataPosition() < end) {
            int header = in_parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch((header & 65535)) {
                case 1:
                    versionCode = b.d(in_parcel, header);
                    break;
                case 2:
                    // No CREATOR is passed here, unlike the DriveId list read in ih, and the
                    // result is stored as it comes.
                    ids_array = b.p(in_parcel, header);
                    break;
                default:
                    b.b(in_parcel, header);
                    break;
            }
        }
        // Ending anywhere but end throws c; a parcel lacking id 2 instead returns an ik with a
        // null list.
        if(in_parcel.dataPosition() != end) {
            throw new c("Overread allowed size end=" + end, in_parcel);
        }
        return new ik(versionCode, ids_array);
    }
}
