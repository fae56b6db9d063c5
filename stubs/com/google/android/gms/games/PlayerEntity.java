// Stand-in for Play services' PlayerEntity: a player, known by its id, that travels in a Parcel.
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.c_2;

import java.util.Objects;

public final class PlayerEntity extends c_2 implements p {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new PlayerEntity(in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new PlayerEntity[size];
        }
    };

    /**
     * Only the player id is written and compared. Play services' PlayerEntity parcels and compares
     * many more player fields.
     */
    private final String playerId;

    public PlayerEntity(String playerId) {
        this.playerId = playerId;
    }

    @Override
    public String b() {
        return playerId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p && Objects.equals(playerId, ((p) other).b());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(playerId);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(playerId);
    }
}
