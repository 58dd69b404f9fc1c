// Stand-in for Play Services' com.google.android.gms.drive.DriveFileRange: the data DriveFileRangeCreator parcels.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DriveFileRangeCreator;

public class DriveFileRange implements Parcelable {
    public static final Parcelable.Creator<DriveFileRange> CREATOR = new DriveFileRangeCreator();

    public final int versionCode;
    public final long b;
    public final long c;

    public DriveFileRange(int versionCode, long b, long c) {
        this.versionCode = versionCode;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DriveFileRangeCreator.writeDriveFileRange(this, dest, flags);
    }
}
