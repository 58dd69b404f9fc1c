// Stand-in for Play Services' com.google.android.gms.drive.internal.GetPermissionsRequest: the data GetPermissionsRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.GetPermissionsRequestCreator;

public class GetPermissionsRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GetPermissionsRequest> CREATOR = new GetPermissionsRequestCreator();

    public final int versionCode;
    public final DriveId driveId;

    public GetPermissionsRequest(int versionCode, DriveId driveId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GetPermissionsRequestCreator.write(this, dest, flags);
    }
}
