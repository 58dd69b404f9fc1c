// Stand-in for Play Services' com.google.android.gms.drive.ChangeSequenceNumber: the data ChangeSequenceNumberCreator parcels.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChangeSequenceNumberCreator;

public class ChangeSequenceNumber implements Parcelable {
    public static final Parcelable.Creator<ChangeSequenceNumber> CREATOR = new ChangeSequenceNumberCreator();

    public final int versionCode;
    public final long sequenceNumber;
    public final long databaseInstanceId;
    public final long accountId;

    public ChangeSequenceNumber(int versionCode, long sequenceNumber, long databaseInstanceId, long accountId) {
        this.versionCode = versionCode;
        this.sequenceNumber = sequenceNumber;
        this.databaseInstanceId = databaseInstanceId;
        this.accountId = accountId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ChangeSequenceNumberCreator.writeChangeSequenceNumber(this, dest, flags);
    }
}
