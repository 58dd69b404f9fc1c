// Stand-in for Play Services' com.google.android.gms.drive.internal.AuthorizeAccessRequest: the data AuthorizeAccessRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.AuthorizeAccessRequestCreator;

public class AuthorizeAccessRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AuthorizeAccessRequest> CREATOR = new AuthorizeAccessRequestCreator();

    public final int versionCode;
    public final long appId;
    public final DriveId driveId;

    public AuthorizeAccessRequest(int versionCode, long appId, DriveId driveId) {
        this.versionCode = versionCode;
        this.appId = appId;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AuthorizeAccessRequestCreator.writeToParcel(this, dest, flags);
    }
}
