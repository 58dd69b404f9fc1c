// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.event.ValuesSetDetails: the data ValuesSetDetailsCreator parcels.
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ValuesSetDetailsCreator;

public class ValuesSetDetails implements Parcelable {
    public static final Parcelable.Creator<ValuesSetDetails> CREATOR = new ValuesSetDetailsCreator();

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public ValuesSetDetails(int a, int b, int c, int d) {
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
        ValuesSetDetailsCreator.writeDetails(this, dest, flags);
    }
}
