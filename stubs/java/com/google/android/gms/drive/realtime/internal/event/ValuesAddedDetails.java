// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.event.ValuesAddedDetails: the data ValuesAddedDetailsCreator parcels.
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ValuesAddedDetailsCreator;

public class ValuesAddedDetails implements Parcelable {
    public static final Parcelable.Creator<ValuesAddedDetails> CREATOR = new ValuesAddedDetailsCreator();

    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final String e;
    public final int f;

    public ValuesAddedDetails(int a, int b, int c, int d, String e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ValuesAddedDetailsCreator.writeDetails(this, dest, flags);
    }
}
