// Stand-in for Play Services' com.google.android.gms.drive.internal.StreamContentsRequest: the data StreamContentsRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.StreamContentsRequestCreator;

public class StreamContentsRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<StreamContentsRequest> CREATOR = new StreamContentsRequestCreator();

    public final int versionCode;
    public final DriveId driveId;

    public StreamContentsRequest(int versionCode, DriveId driveId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StreamContentsRequestCreator.writeToParcel(this, dest, flags);
    }
}
