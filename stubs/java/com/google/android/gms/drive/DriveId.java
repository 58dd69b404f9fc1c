// Stand-in for Play Services' com.google.android.gms.drive.DriveId: the data DriveIdCreator parcels.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DriveIdCreator;

public class DriveId implements Parcelable {
    public static final Parcelable.Creator<DriveId> CREATOR = new DriveIdCreator();

    public final int versionCode;
    public final String resourceId;
    public final long sqlId;
    public final long databaseInstanceId;
    public final int resourceType;

    public DriveId(int versionCode, String resourceId, long sqlId, long databaseInstanceId, int resourceType) {
        this.versionCode = versionCode;
        this.resourceId = resourceId;
        this.sqlId = sqlId;
        this.databaseInstanceId = databaseInstanceId;
        this.resourceType = resourceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DriveIdCreator.writeDriveId(this, dest, flags);
    }
}
