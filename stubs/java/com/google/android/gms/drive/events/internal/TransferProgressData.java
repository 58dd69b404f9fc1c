// Stand-in for Play Services' com.google.android.gms.drive.events.internal.TransferProgressData: the data TransferProgressDataCreator parcels.
package com.google.android.gms.drive.events.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.TransferProgressDataCreator;

public class TransferProgressData implements Parcelable {
    public static final Parcelable.Creator<TransferProgressData> CREATOR = new TransferProgressDataCreator();

    public final int versionCode;
    public final int b;
    public final DriveId driveId;
    public final int d;
    public final long bytesTransferred;
    public final long totalBytes;

    public TransferProgressData(int versionCode, int b, DriveId driveId, int d, long bytesTransferred, long totalBytes) {
        this.versionCode = versionCode;
        this.b = b;
        this.driveId = driveId;
        this.d = d;
        this.bytesTransferred = bytesTransferred;
        this.totalBytes = totalBytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TransferProgressDataCreator.writeTransferProgressData(this, dest, flags);
    }
}
