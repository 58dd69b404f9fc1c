// Stand-in for Play Services' com.google.android.gms.drive.events.TransferStateOptions: the data TransferStateOptionsCreator parcels.
package com.google.android.gms.drive.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveSpace;

import java.util.ArrayList;

import unnamed.TransferStateOptionsCreator;

public class TransferStateOptions implements Parcelable {
    public static final Parcelable.Creator<TransferStateOptions> CREATOR = new TransferStateOptionsCreator();

    public final int versionCode;
    public final ArrayList<DriveSpace> spaces;

    public TransferStateOptions(int versionCode, ArrayList<DriveSpace> spaces) {
        this.versionCode = versionCode;
        this.spaces = spaces;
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
