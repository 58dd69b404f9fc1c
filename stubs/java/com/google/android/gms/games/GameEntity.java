// Stand-in for Play Services' GameEntity: a game, by its application id.
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

public class GameEntity implements Parcelable {
    public static final Parcelable.Creator<GameEntity> CREATOR = new Parcelable.Creator<GameEntity>() {
        @Override
        public GameEntity createFromParcel(Parcel in) {
            // Reads only the application id, where the real GameEntity parcels many more fields.
            return new GameEntity(in.readString());
        }

        @Override
        public GameEntity[] newArray(int size) {
            return new GameEntity[size];
        }
    };

    public final String applicationId;

    public GameEntity(String applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applicationId);
    }
}
