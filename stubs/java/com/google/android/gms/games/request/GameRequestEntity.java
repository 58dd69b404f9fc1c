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

    private final int versionCode;
    private final GameEntity game;
    private final PlayerEntity sender;
    private final byte[] data;
    private final String requestId;
    private final ArrayList<PlayerEntity> recipients;
    private final int type;
    private final long creationTimestamp;
    private final long expirationTimestamp;
    private final Bundle recipientStatuses;
    private final int status;

    public GameRequestEntity(int versionCode, GameEntity game, PlayerEntity sender, byte[] data, String requestId, ArrayList<PlayerEntity> recipients, int type, long creationTimestamp, long expirationTimestamp, Bundle recipientStatuses, int status) {
        this.versionCode = versionCode;
        this.game = game;
        this.sender = sender;
        this.data = data;
        this.requestId = requestId;
        this.recipients = recipients;
        this.type = type;
        this.creationTimestamp = creationTimestamp;
        this.expirationTimestamp = expirationTimestamp;
        this.recipientStatuses = recipientStatuses;
        this.status = status;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public GameEntity getGame() {
        return game;
    }

    public PlayerEntity getSender() {
        return sender;
    }

    public byte[] getData() {
        return data;
    }

    public String getRequestId() {
        return requestId;
    }

    public ArrayList<PlayerEntity> getRecipients() {
        return recipients;
    }

    public int getType() {
        return type;
    }

    public long getCreationTimestamp() {
        return creationTimestamp;
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }

    public Bundle getRecipientStatuses() {
        return recipientStatuses;
    }

    public int getStatus() {
        return status;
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
