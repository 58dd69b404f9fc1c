// Stand-in for Play Services' com.google.android.gms.drive.internal.GetChangesRequest: the data GetChangesRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.ChangeSequenceNumber;
import com.google.android.gms.drive.DriveSpace;

import java.util.ArrayList;

import unnamed.GetChangesRequestCreator;

public class GetChangesRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GetChangesRequest> CREATOR = new GetChangesRequestCreator();

    public final int versionCode;
    public final ChangeSequenceNumber changeSequenceNumber;
    public final int maxResults;
    public final ArrayList<DriveSpace> spaces;
    public final boolean e;

    public GetChangesRequest(int versionCode, ChangeSequenceNumber changeSequenceNumber, int maxResults, ArrayList<DriveSpace> spaces, boolean e) {
        this.versionCode = versionCode;
        this.changeSequenceNumber = changeSequenceNumber;
        this.maxResults = maxResults;
        this.spaces = spaces;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GetChangesRequestCreator.write(this, dest, flags);
    }
}
