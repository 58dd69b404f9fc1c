// Stand-in for Play Services' com.google.android.gms.gass.internal.GassResponseParcel: the data GassResponseParcelCreator parcels.
package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GassResponseParcelCreator;

public class GassResponseParcel implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GassResponseParcel> CREATOR = new GassResponseParcelCreator();

    public final int a_3;
    private final byte[] mA;

    public GassResponseParcel(int a_3, byte[] mA) {
        this.a_3 = a_3;
        this.mA = mA;
    }

    public byte[] a() {
        return mA;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GassResponseParcelCreator.writeGassResponse(this, dest, flags);
    }
}
