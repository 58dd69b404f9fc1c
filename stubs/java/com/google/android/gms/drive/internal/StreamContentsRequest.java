// Stand-in for Play Services' com.google.android.gms.drive.internal.StreamContentsRequest: the data StreamContentsRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.StreamContentsRequestCreator;

public class StreamContentsRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<StreamContentsRequest> CREATOR = new StreamContentsRequestCreator();

    public final int a;
    public final DriveId b;

    public StreamContentsRequest(int a, DriveId b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StreamContentsRequestCreator.writeToParcel(this, dest, flags);
    }
}
