// Stand-in for Play services' Drive DriveId: a Drive resource id that travels in a Parcel.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class DriveId implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new DriveId(in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new DriveId[size];
        }
    };

    final String resourceId;

    public DriveId(String resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DriveId && Objects.equals(resourceId, ((DriveId) other).resourceId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(resourceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the bare resource id string is written. Play services' DriveId writes a SafeParcel
     * block with more fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(resourceId);
    }
}
