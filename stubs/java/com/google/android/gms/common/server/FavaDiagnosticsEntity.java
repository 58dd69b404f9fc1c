// Stand-in for Play Services' com.google.android.gms.common.server.FavaDiagnosticsEntity: the data FavaDiagnosticsEntityCreator parcels.
package com.google.android.gms.common.server;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FavaDiagnosticsEntityCreator;

public class FavaDiagnosticsEntity implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FavaDiagnosticsEntity> CREATOR = new FavaDiagnosticsEntityCreator();

    public final int a;
    public final String b;
    public final int c;

    public FavaDiagnosticsEntity(int a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FavaDiagnosticsEntityCreator.writeToParcel(this, dest, flags);
    }
}
