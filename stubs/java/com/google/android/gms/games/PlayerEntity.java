// Stand-in for Play Services' PlayerEntity: a player, by its player id.
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerEntity implements Parcelable {
    public static final Parcelable.Creator<PlayerEntity> CREATOR = new Parcelable.Creator<PlayerEntity>() {
        @Override
        public PlayerEntity createFromParcel(Parcel in) {
            // Reads only the player id, where the real PlayerEntity parcels many more fields.
            return new PlayerEntity(in.readString());
        }

        @Override
        public PlayerEntity[] newArray(int size) {
            return new PlayerEntity[size];
        }
    };

    public final String playerId;

    public PlayerEntity(String playerId) {
        this.playerId = playerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(playerId);
    }
}
