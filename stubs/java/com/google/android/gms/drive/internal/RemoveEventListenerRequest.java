// Stand-in for Play Services' com.google.android.gms.drive.internal.RemoveEventListenerRequest: the data RemoveEventListenerRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.TransferProgressOptions;

import unnamed.RemoveEventListenerRequestCreator;

public class RemoveEventListenerRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RemoveEventListenerRequest> CREATOR = new RemoveEventListenerRequestCreator();

    public final int a;
    public final DriveId b;
    public final int c;
    public final TransferProgressOptions d;

    public RemoveEventListenerRequest(int a, DriveId b, int c, TransferProgressOptions d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RemoveEventListenerRequestCreator.writeToParcel(this, dest, flags);
    }
}
