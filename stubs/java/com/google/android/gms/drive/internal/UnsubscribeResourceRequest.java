// Stand-in for Play Services' com.google.android.gms.drive.internal.UnsubscribeResourceRequest: the data UnsubscribeResourceRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.UnsubscribeResourceRequestCreator;

public class UnsubscribeResourceRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<UnsubscribeResourceRequest> CREATOR = new UnsubscribeResourceRequestCreator();

    public final int versionCode;
    public final DriveId driveId;

    public UnsubscribeResourceRequest(int versionCode, DriveId driveId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        UnsubscribeResourceRequestCreator.writeToParcel(this, dest, flags);
    }
}
