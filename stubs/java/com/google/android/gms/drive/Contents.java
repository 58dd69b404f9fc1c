// Stand-in for Play Services' com.google.android.gms.drive.Contents: the data ContentsCreator parcels.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.ContentsCreator;

public class Contents implements Parcelable {
    public static final Parcelable.Creator<Contents> CREATOR = new ContentsCreator();

    public final int a;
    public final ParcelFileDescriptor b;
    public final int c;
    public final int d;
    public final DriveId e;
    public final boolean f;
    public final String g;

    public Contents(int a, ParcelFileDescriptor b, int c, int d, DriveId e, boolean f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ContentsCreator.writeContents(this, dest, flags);
    }
}
