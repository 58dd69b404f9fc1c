// Stand-in for Play Services' com.google.android.gms.drive.ChangeSequenceNumber: the data ChangeSequenceNumberCreator parcels.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChangeSequenceNumberCreator;

public class ChangeSequenceNumber implements Parcelable {
    public static final Parcelable.Creator<ChangeSequenceNumber> CREATOR = new ChangeSequenceNumberCreator();

    public final int a;
    public final long b;
    public final long c;
    public final long d;

    public ChangeSequenceNumber(int a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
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
