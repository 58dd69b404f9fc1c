// Stand-in for Play Services' com.google.android.gms.drive.internal.OnChangesResponse: the data OnChangesResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.ChangeSequenceNumber;
import com.google.android.gms.drive.DriveId;

import java.util.ArrayList;

import unnamed.OnChangesResponseCreator;

public class OnChangesResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnChangesResponse> CREATOR = new OnChangesResponseCreator();

    public final int versionCode;
    public final DataHolder dataHolder;
    public final ArrayList<DriveId> driveIds;
    public final ChangeSequenceNumber changeSequenceNumber;
    public final boolean e;

    public OnChangesResponse(int versionCode, DataHolder dataHolder, ArrayList<DriveId> driveIds, ChangeSequenceNumber changeSequenceNumber, boolean e) {
        this.versionCode = versionCode;
        this.dataHolder = dataHolder;
        this.driveIds = driveIds;
        this.changeSequenceNumber = changeSequenceNumber;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnChangesResponseCreator.write(this, dest, flags);
    }
}
