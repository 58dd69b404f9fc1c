// Stand-in for Play Services' com.google.android.gms.drive.internal.LoadRealtimeRequest: the data LoadRealtimeRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.DriveId;

import java.util.ArrayList;

import unnamed.LoadRealtimeRequestCreator;

public class LoadRealtimeRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LoadRealtimeRequest> CREATOR = new LoadRealtimeRequestCreator();

    public final int versionCode;
    public final DriveId driveId;
    public final boolean c;
    public final ArrayList<String> d;
    public final boolean e;
    public final DataHolder f;
    public final String g;

    public LoadRealtimeRequest(int versionCode, DriveId driveId, boolean c, ArrayList<String> d, boolean e, DataHolder f, String g) {
        this.versionCode = versionCode;
        this.driveId = driveId;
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
        LoadRealtimeRequestCreator.write(this, dest, flags);
    }
}
