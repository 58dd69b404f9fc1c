// Stand-in for Play Services' com.google.android.gms.drive.internal.UntrashResourceRequest: the data UntrashResourceRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.UntrashResourceRequestCreator;

public class UntrashResourceRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<UntrashResourceRequest> CREATOR = new UntrashResourceRequestCreator();

    public final int versionCode;
    public final DriveId driveId;

    public UntrashResourceRequest(int versionCode, DriveId driveId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        UntrashResourceRequestCreator.writeToParcel(this, dest, flags);
    }
}
