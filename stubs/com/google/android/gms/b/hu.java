// Stand-in for a Play services parcelable value carried by ie; it holds no fields of its own.
package com.google.android.gms.b;

import android.os.Parcel;
import android.os.Parcelable;

public final class hu implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new hu();
        }

        @Override
        public Object[] newArray(int size) {
            return new hu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
