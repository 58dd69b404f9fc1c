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

    public final int a;
    public final ChangeSequenceNumber b;
    public final int c;
    public final ArrayList<DriveSpace> d;
    public final boolean e;

    public GetChangesRequest(int a, ChangeSequenceNumber b, int c, ArrayList<DriveSpace> d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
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
