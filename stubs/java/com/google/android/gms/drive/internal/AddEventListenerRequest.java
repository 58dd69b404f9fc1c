// Stand-in for Play Services' com.google.android.gms.drive.internal.AddEventListenerRequest: the data AddEventListenerRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.ChangesAvailableOptions;
import com.google.android.gms.drive.events.TransferProgressOptions;
import com.google.android.gms.drive.events.TransferStateOptions;

import unnamed.AddEventListenerRequestCreator;

public class AddEventListenerRequest implements Parcelable {
    public static final Parcelable.Creator<AddEventListenerRequest> CREATOR = new AddEventListenerRequestCreator();

    public final int a;
    public final DriveId b;
    public final int c;
    public final ChangesAvailableOptions d;
    public final TransferStateOptions e;
    public final TransferProgressOptions f;

    public AddEventListenerRequest(int a, DriveId b, int c, ChangesAvailableOptions d, TransferStateOptions e, TransferProgressOptions f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AddEventListenerRequestCreator.writeAddEventListenerRequest(this, dest, flags);
    }
}
