// Stand-in for Play services' Drive MetadataBundle: a set of metadata values that travels in a
// Parcel.
package com.google.android.gms.drive.metadata.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MetadataBundle implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new MetadataBundle(in.readBundle(MetadataBundle.class.getClassLoader()));
        }

        @Override
        public Object[] newArray(int size) {
            return new MetadataBundle[size];
        }
    };

    final Bundle values;

    public MetadataBundle(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the bare Bundle is written. Play services' MetadataBundle wraps it in a SafeParcel
     * block with a version code.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }
}
