// Stand-in for Play Services' com.google.android.gms.games.request.GameRequestEntity: the data GameRequestEntityCreator parcels.
package com.google.android.gms.games.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;

import java.util.ArrayList;

import unnamed.GameRequestEntityCreator;

public class GameRequestEntity implements Parcelable, GameRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GameRequestEntity> CREATOR = new GameRequestEntityCreator();

    private final int mB;
    private final GameEntity gameEntity;
    private final PlayerEntity playerEntity;
    private final byte[] mH;
    private final String mD;
    private final ArrayList<PlayerEntity> playerEntities;
    private final int mI;
    private final long mJ;
    private final long mK;
    private final Bundle bundle;
    private final int mC;

    public GameRequestEntity(int mB, GameEntity gameEntity, PlayerEntity playerEntity, byte[] mH, String mD, ArrayList<PlayerEntity> playerEntities, int mI, long mJ, long mK, Bundle bundle, int mC) {
        this.mB = mB;
        this.gameEntity = gameEntity;
        this.playerEntity = playerEntity;
        this.mH = mH;
        this.mD = mD;
        this.playerEntities = playerEntities;
        this.mI = mI;
        this.mJ = mJ;
        this.mK = mK;
        this.bundle = bundle;
        this.mC = mC;
    }

    public int b() {
        return mB;
    }

    public GameEntity e() {
        return gameEntity;
    }

    public PlayerEntity f() {
        return playerEntity;
    }

    public byte[] h() {
        return mH;
    }

    public String d() {
        return mD;
    }

    public ArrayList<PlayerEntity> m() {
        return playerEntities;
    }

    public int i() {
        return mI;
    }

    public long j() {
        return mJ;
    }

    public long k() {
        return mK;
    }

    public Bundle g() {
        return bundle;
    }

    public int c() {
        return mC;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GameRequestEntityCreator.writeToParcel(this, dest, flags);
    }
}
