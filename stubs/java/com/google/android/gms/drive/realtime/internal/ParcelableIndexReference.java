// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.ParcelableIndexReference: the data ParcelableIndexReferenceCreator parcels.
package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableIndexReferenceCreator;

public class ParcelableIndexReference implements Parcelable {
    public static final Parcelable.Creator<ParcelableIndexReference> CREATOR = new ParcelableIndexReferenceCreator();

    public final int a;
    public final String b;
    public final int c;
    public final boolean d;
    public final int e;

    public ParcelableIndexReference(int a, String b, int c, boolean d, int e) {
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
        ParcelableIndexReferenceCreator.writeIndexReference(this, dest, flags);
    }
}
