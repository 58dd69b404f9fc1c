// Stand-in for Play Services' com.google.android.gms.drive.DriveId: the data DriveIdCreator parcels.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DriveIdCreator;

public class DriveId implements Parcelable {
    public static final Parcelable.Creator<DriveId> CREATOR = new DriveIdCreator();

    public final int a;
    public final String b;
    public final long c;
    public final long d;
    public final int e;

    public DriveId(int a, String b, long c, long d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DriveIdCreator.writeDriveId(this, dest, flags);
    }
}
