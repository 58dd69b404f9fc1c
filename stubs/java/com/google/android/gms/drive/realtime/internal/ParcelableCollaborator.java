// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.ParcelableCollaborator: the data ParcelableCollaboratorCreator parcels.
package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCollaboratorCreator;

public class ParcelableCollaborator implements Parcelable {
    public static final Parcelable.Creator<ParcelableCollaborator> CREATOR = new ParcelableCollaboratorCreator();

    public final int a;
    public final boolean b;
    public final boolean c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;

    public ParcelableCollaborator(int a, boolean b, boolean c, String d, String e, String f, String g, String h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableCollaboratorCreator.writeCollaborator(this, dest, flags);
    }
}
