// Stand-in for Play Services' com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity: the data SnapshotMetadataChangeEntityCreator parcels.
package com.google.android.gms.games.snapshot;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

import unnamed.SnapshotMetadataChangeEntityCreator;

public class SnapshotMetadataChangeEntity implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SnapshotMetadataChangeEntity> CREATOR = new SnapshotMetadataChangeEntityCreator();

    private final int versionCode;
    private final String description;
    private final Long playedTimeMillis;
    private final BitmapTeleporter bitmapTeleporter;
    private final Uri coverImageUri;
    private final Long progressValue;

    public SnapshotMetadataChangeEntity(int versionCode, String description, Long playedTimeMillis, BitmapTeleporter bitmapTeleporter, Uri coverImageUri, Long progressValue) {
        this.versionCode = versionCode;
        this.description = description;
        this.playedTimeMillis = playedTimeMillis;
        this.bitmapTeleporter = bitmapTeleporter;
        this.coverImageUri = coverImageUri;
        this.progressValue = progressValue;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getDescription() {
        return description;
    }

    public Long getPlayedTimeMillis() {
        return playedTimeMillis;
    }

    public BitmapTeleporter getCoverImageTeleporter() {
        return bitmapTeleporter;
    }

    public Uri getCoverImageUri() {
        return coverImageUri;
    }

    public Long getProgressValue() {
        return progressValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SnapshotMetadataChangeEntityCreator.writeToParcel(this, dest, flags);
    }
}
