// Stand-in for Play Services' com.google.android.gms.drive.internal.OnLoadRealtimeResponse: the data OnLoadRealtimeResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.OnLoadRealtimeResponseCreator;

public class OnLoadRealtimeResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnLoadRealtimeResponse> CREATOR = new OnLoadRealtimeResponseCreator();

    public final int versionCode;
    public final boolean b;

    public OnLoadRealtimeResponse(int versionCode, boolean b) {
        this.versionCode = versionCode;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnLoadRealtimeResponseCreator.write(this, dest, flags);
    }
}
