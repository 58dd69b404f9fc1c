// Stand-in for Play Services' com.google.android.gms.drive.internal.TrashResourceRequest: the data TrashResourceRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.TrashResourceRequestCreator;

public class TrashResourceRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TrashResourceRequest> CREATOR = new TrashResourceRequestCreator();

    public final int versionCode;
    public final DriveId driveId;

    public TrashResourceRequest(int versionCode, DriveId driveId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TrashResourceRequestCreator.writeToParcel(this, dest, flags);
    }
}
