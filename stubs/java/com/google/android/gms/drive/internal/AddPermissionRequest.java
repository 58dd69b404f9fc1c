// Stand-in for Play Services' com.google.android.gms.drive.internal.AddPermissionRequest: the data AddPermissionRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.Permission;

import unnamed.AddPermissionRequestCreator;

public class AddPermissionRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AddPermissionRequest> CREATOR = new AddPermissionRequestCreator();

    public final int versionCode;
    public final DriveId driveId;
    public final Permission permission;
    public final boolean sendNotificationMessage;
    public final String notificationMessage;
    public final boolean sendSiteInviteEmail;
    public final String showInviteIntent;

    public AddPermissionRequest(int versionCode, DriveId driveId, Permission permission, boolean sendNotificationMessage, String notificationMessage, boolean sendSiteInviteEmail, String showInviteIntent) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.permission = permission;
        this.sendNotificationMessage = sendNotificationMessage;
        this.notificationMessage = notificationMessage;
        this.sendSiteInviteEmail = sendSiteInviteEmail;
        this.showInviteIntent = showInviteIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AddPermissionRequestCreator.write(this, dest, flags);
    }
}
