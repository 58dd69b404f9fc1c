// Stand-in for Play Services' com.google.android.gms.drive.events.TransferProgressEvent: the data TransferProgressEventCreator parcels.
package com.google.android.gms.drive.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.events.internal.TransferProgressData;

import unnamed.TransferProgressEventCreator;

public class TransferProgressEvent implements Parcelable {
    public static final Parcelable.Creator<TransferProgressEvent> CREATOR = new TransferProgressEventCreator();

    public final int versionCode;
    public final TransferProgressData transferProgressData;

    public TransferProgressEvent(int versionCode, TransferProgressData transferProgressData) {
        this.versionCode = versionCode;
        this.transferProgressData = transferProgressData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TransferProgressEventCreator.writeTransferProgressEvent(this, dest, flags);
    }
}
