// Stand-in for Play Services' com.google.android.gms.drive.events.TransferStateOptions: the data TransferStateOptionsCreator parcels.
package com.google.android.gms.drive.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveSpace;

import java.util.ArrayList;

import unnamed.TransferStateOptionsCreator;

public class TransferStateOptions implements Parcelable {
    public static final Parcelable.Creator<TransferStateOptions> CREATOR = new TransferStateOptionsCreator();

    public final int a;
    public final ArrayList<DriveSpace> b;

    public TransferStateOptions(int a, ArrayList<DriveSpace> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TransferStateOptionsCreator.writeTransferStateOptions(this, dest, flags);
    }
}
