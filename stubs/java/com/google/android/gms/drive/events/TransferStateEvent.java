// Stand-in for Play Services' com.google.android.gms.drive.events.TransferStateEvent: the data TransferStateEventCreator parcels.
package com.google.android.gms.drive.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.events.internal.TransferProgressData;

import java.util.ArrayList;

import unnamed.TransferStateEventCreator;

public class TransferStateEvent implements Parcelable {
    public static final Parcelable.Creator<TransferStateEvent> CREATOR = new TransferStateEventCreator();

    public final int versionCode;
    public final String accountName;
    public final ArrayList<TransferProgressData> progressDataList;

    public TransferStateEvent(int versionCode, String accountName, ArrayList<TransferProgressData> progressDataList) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.progressDataList = progressDataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TransferStateEventCreator.writeTransferStateEvent(this, dest, flags);
    }
}
