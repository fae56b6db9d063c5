/*
 * Writes ie objects into a parcel as numbered fields and rebuilds them. The static a stores ie.a
 * under id 1 and ie.b under id 2, and createFromParcel reads those ids back and passes them to the
 * ie constructor. The two sides must keep the same id for each field.
 */
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.common.internal.safeparcel.c;
import com.google.android.gms.common.internal.safeparcel.d;

public final class if_ implements Parcelable.Creator {
    public if_() {
    }

    static void a(ie parcelPair, Parcel out_parcel, int flags) {
        int start = d.a(out_parcel, 20293);
        d.b(out_parcel, 1, parcelPair.a);
        d.a(out_parcel, 2, parcelPair.b, flags);
        d.b(out_parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ie[size];
    }

    @Override
    public final Object createFromParcel(Parcel in_parcel) {
        // Ids that never appear keep these defaults, so a parcel without id 2 yields an ie whose
        // value is null and whose version is 0.
        hu value = null;
        int versionCode = 0;

        int end = b.a(in_parcel);
        while(in_parcel.dataPosition() < end) {
            int header = in_parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch((header & 65535)) {
                case 1:
                    versionCode = b.d(in_parcel, header);
                    break;
                case 2:
                    value = (hu) b.a(in_parcel, header, hu.CREATOR);
                    break;
                default:
                    b.b(in_parcel, header);
                    break;
            }
        }
        if(in_parcel.dataPosition() != end) {
            throw new c("Overread allowed size end=" + end, in_parcel);
        }
        return new ie(versionCode, value);
    }
}
