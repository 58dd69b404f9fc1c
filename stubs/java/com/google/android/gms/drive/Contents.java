// Stand-in for Play Services' com.google.android.gms.drive.Contents: the data ContentsCreator parcels.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.ContentsCreator;

public class Contents implements Parcelable {
    public static final Parcelable.Creator<Contents> CREATOR = new ContentsCreator();

    public final int versionCode;
    public final ParcelFileDescriptor parcelFileDescriptor;
    public final int requestId;
    public final int mode;
    public final DriveId driveId;
    public final boolean validForConflictDetection;
    public final String signature;

    public Contents(int versionCode, ParcelFileDescriptor parcelFileDescriptor, int requestId, int mode, DriveId driveId, boolean validForConflictDetection, String signature) {
        this.versionCode = versionCode;
        this.parcelFileDescriptor = parcelFileDescriptor;
        this.requestId = requestId;
        this.mode = mode;
        this.driveId = driveId;
        this.validForConflictDetection = validForConflictDetection;
        this.signature = signature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ContentsCreator.writeContents(this, dest, flags);
    }
}
