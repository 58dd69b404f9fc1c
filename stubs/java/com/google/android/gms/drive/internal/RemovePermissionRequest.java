// Stand-in for Play Services' com.google.android.gms.drive.internal.RemovePermissionRequest: the data RemovePermissionRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.RemovePermissionRequestCreator;

public class RemovePermissionRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RemovePermissionRequest> CREATOR = new RemovePermissionRequestCreator();

    public final int versionCode;
    public final DriveId driveId;
    public final String permissionId;
    public final boolean allowSharingOutsideDomain;
    public final String accountId;

    public RemovePermissionRequest(int versionCode, DriveId driveId, String permissionId, boolean allowSharingOutsideDomain, String accountId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.permissionId = permissionId;
        this.allowSharingOutsideDomain = allowSharingOutsideDomain;
        this.accountId = accountId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RemovePermissionRequestCreator.writeToParcel(this, dest, flags);
    }
}
