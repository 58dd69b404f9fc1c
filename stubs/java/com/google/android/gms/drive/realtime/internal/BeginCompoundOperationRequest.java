// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.BeginCompoundOperationRequest: the data BeginCompoundOperationRequestCreator parcels.
package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BeginCompoundOperationRequestCreator;

public class BeginCompoundOperationRequest implements Parcelable {
    public static final Parcelable.Creator<BeginCompoundOperationRequest> CREATOR = new BeginCompoundOperationRequestCreator();

    public final int a;
    public final boolean b;
    public final String c;
    public final boolean d;

    public BeginCompoundOperationRequest(int a, boolean b, String c, boolean d) {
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
        BeginCompoundOperationRequestCreator.writeRequest(this, dest, flags);
    }
}
