// Stand-in for Play Services' com.google.android.gms.gass.internal.GassResponseParcel: the data GassResponseParcelCreator parcels.
package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GassResponseParcelCreator;

public class GassResponseParcel implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GassResponseParcel> CREATOR = new GassResponseParcelCreator();

    public final int versionCode;
    private final byte[] responseBytes;

    public GassResponseParcel(int versionCode, byte[] responseBytes) {
        this.versionCode = versionCode;
        this.responseBytes = responseBytes;
    }

    public byte[] getResponseBytes() {
        return responseBytes;
    }

    public unnamed.GassMessages.Result getResult() {
        return unnamed.GassMessages.Result.parseFrom(responseBytes);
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
