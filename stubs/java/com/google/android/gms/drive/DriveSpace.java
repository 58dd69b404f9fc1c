// Stand-in for Play Services' com.google.android.gms.drive.DriveSpace: the data DriveSpaceCreator parcels.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DriveSpaceCreator;

public class DriveSpace implements Parcelable {
    public static final Parcelable.Creator<DriveSpace> CREATOR = new DriveSpaceCreator();

    public final int versionCode;
    private final String name;

    public DriveSpace(int versionCode, String name) {
        this.versionCode = versionCode;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DriveSpaceCreator.writeDriveSpace(this, dest, flags);
    }
}
