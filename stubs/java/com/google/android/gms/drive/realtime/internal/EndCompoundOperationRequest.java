// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.EndCompoundOperationRequest: the data EndCompoundOperationRequestCreator parcels.
package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EndCompoundOperationRequestCreator;

public class EndCompoundOperationRequest implements Parcelable {
    public static final Parcelable.Creator<EndCompoundOperationRequest> CREATOR = new EndCompoundOperationRequestCreator();

    public final int versionCode;

    public EndCompoundOperationRequest(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EndCompoundOperationRequestCreator.writeRequest(this, dest, flags);
    }
}
