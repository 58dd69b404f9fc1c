// Stand-in for Play Services' com.google.android.gms.drive.RealtimeDocumentSyncRequest: the data RealtimeDocumentSyncRequestCreator parcels.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.RealtimeDocumentSyncRequestCreator;

public class RealtimeDocumentSyncRequest implements Parcelable {
    public static final Parcelable.Creator<RealtimeDocumentSyncRequest> CREATOR = new RealtimeDocumentSyncRequestCreator();

    public final int versionCode;
    public final ArrayList<String> b;
    public final ArrayList<String> c;

    public RealtimeDocumentSyncRequest(int versionCode, ArrayList<String> b, ArrayList<String> c) {
        this.versionCode = versionCode;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RealtimeDocumentSyncRequestCreator.writeRealtimeDocumentSyncRequest(this, dest, flags);
    }
}
