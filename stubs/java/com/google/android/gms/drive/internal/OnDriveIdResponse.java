// Stand-in for Play Services' com.google.android.gms.drive.internal.OnDriveIdResponse: the data OnDriveIdResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.OnDriveIdResponseCreator;

public class OnDriveIdResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnDriveIdResponse> CREATOR = new OnDriveIdResponseCreator();

    public final int versionCode;
    public final DriveId driveId;

    public OnDriveIdResponse(int versionCode, DriveId driveId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnDriveIdResponseCreator.write(this, dest, flags);
    }
}
