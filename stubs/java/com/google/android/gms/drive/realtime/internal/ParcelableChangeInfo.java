// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.ParcelableChangeInfo: the data ParcelableChangeInfoCreator parcels.
package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.ParcelableEvent;

import java.util.ArrayList;

import unnamed.ParcelableChangeInfoCreator;

public class ParcelableChangeInfo implements Parcelable {
    public static final Parcelable.Creator<ParcelableChangeInfo> CREATOR = new ParcelableChangeInfoCreator();

    public final int versionCode;
    public final long b;
    public final ArrayList<ParcelableEvent> events;

    public ParcelableChangeInfo(int versionCode, long b, ArrayList<ParcelableEvent> events) {
        this.versionCode = versionCode;
        this.b = b;
        this.events = events;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableChangeInfoCreator.writeChangeInfo(this, dest, flags);
    }
}
