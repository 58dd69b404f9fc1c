// Stand-in for Play Services' com.google.android.gms.drive.internal.UpdatePermissionRequest: the data UpdatePermissionRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.UpdatePermissionRequestCreator;

public class UpdatePermissionRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<UpdatePermissionRequest> CREATOR = new UpdatePermissionRequestCreator();

    public final int versionCode;
    public final DriveId driveId;
    public final String permissionId;
    public final int role;
    public final boolean sharingOptionsFlag;
    public final String accountId;

    public UpdatePermissionRequest(int versionCode, DriveId driveId, String permissionId, int role, boolean sharingOptionsFlag, String accountId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.permissionId = permissionId;
        this.role = role;
        this.sharingOptionsFlag = sharingOptionsFlag;
        this.accountId = accountId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        UpdatePermissionRequestCreator.writeToParcel(this, dest, flags);
    }
}
