// Stand-in for Play services' GameEntity: a game, known by its application id, that travels in a
// Parcel.
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.c_2;

import java.util.Objects;

public final class GameEntity extends c_2 implements a_2 {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new GameEntity(in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new GameEntity[size];
        }
    };

    /**
     * Only the application id is written and compared. Play services' GameEntity parcels and
     * compares every game field.
     */
    private final String applicationId;

    public GameEntity(String applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GameEntity && Objects.equals(applicationId, ((GameEntity) other).applicationId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(applicationId);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(applicationId);
    }
}
