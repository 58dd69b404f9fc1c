// Stand-in for Play Services' com.google.android.gms.drive.internal.OnStartStreamSession: the data OnStartStreamSessionCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.OnStartStreamSessionCreator;

public class OnStartStreamSession implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnStartStreamSession> CREATOR = new OnStartStreamSessionCreator();

    public final int versionCode;
    public final ParcelFileDescriptor fileDescriptor;
    public final IBinder binder;
    public final String d;

    public OnStartStreamSession(int versionCode, ParcelFileDescriptor fileDescriptor, IBinder binder, String d) {
        this.versionCode = versionCode;
        this.fileDescriptor = fileDescriptor;
        this.binder = binder;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnStartStreamSessionCreator.write(this, dest, flags);
    }
}
