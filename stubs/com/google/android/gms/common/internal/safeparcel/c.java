// Stand-in for Play services' SafeParcelReader.ParseException, thrown when a parcel block is
// overread.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public class c extends RuntimeException {
    public c(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
