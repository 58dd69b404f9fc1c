// Stand-in for Play Services' com.google.android.gms.drive.events.TransferProgressOptions: the data TransferProgressOptionsCreator parcels.
package com.google.android.gms.drive.events;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TransferProgressOptionsCreator;

public class TransferProgressOptions implements Parcelable {
    public static final Parcelable.Creator<TransferProgressOptions> CREATOR = new TransferProgressOptionsCreator();

    public final int versionCode;
    public final int b;

    public TransferProgressOptions(int versionCode, int b) {
        this.versionCode = versionCode;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TransferProgressOptionsCreator.writeTransferProgressOptions(this, dest, flags);
    }
}
