// Stand-in for Play Services' com.google.android.gms.drive.internal.DriveServiceResponse: the data DriveServiceResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DriveServiceResponseCreator;

public class DriveServiceResponse implements Parcelable {
    public static final Parcelable.Creator<DriveServiceResponse> CREATOR = new DriveServiceResponseCreator();

    public final int versionCode;
    public final IBinder serviceBinder;

    public DriveServiceResponse(int versionCode, IBinder serviceBinder) {
        this.versionCode = versionCode;
        this.serviceBinder = serviceBinder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DriveServiceResponseCreator.writeDriveServiceResponse(this, dest, flags);
    }
}
