// Stand-in for Play Services' com.google.android.gms.drive.internal.OnSyncMoreResponse: the data OnSyncMoreResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.OnSyncMoreResponseCreator;

public class OnSyncMoreResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnSyncMoreResponse> CREATOR = new OnSyncMoreResponseCreator();

    public final int versionCode;
    public final boolean b;

    public OnSyncMoreResponse(int versionCode, boolean b) {
        this.versionCode = versionCode;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnSyncMoreResponseCreator.write(this, dest, flags);
    }
}
