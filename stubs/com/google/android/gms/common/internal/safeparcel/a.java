// Stand-in for Play services' SafeParcelable base class: the Parcelable that the Drive request
// parcelables extend, which only define writeToParcel.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class a implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
