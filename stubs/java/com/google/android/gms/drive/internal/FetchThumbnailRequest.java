// Stand-in for Play Services' com.google.android.gms.drive.internal.FetchThumbnailRequest: the data FetchThumbnailRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.FetchThumbnailRequestCreator;

public class FetchThumbnailRequest implements Parcelable {
    public static final Parcelable.Creator<FetchThumbnailRequest> CREATOR = new FetchThumbnailRequestCreator();

    public final int versionCode;
    public final DriveId driveId;

    public FetchThumbnailRequest(int versionCode, DriveId driveId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FetchThumbnailRequestCreator.writeFetchThumbnailRequest(this, dest, flags);
    }
}
