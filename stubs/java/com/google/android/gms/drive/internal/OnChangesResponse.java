// Stand-in for Play Services' com.google.android.gms.drive.internal.OnChangesResponse: the data OnChangesResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.ChangeSequenceNumber;
import com.google.android.gms.drive.DriveId;

import java.util.ArrayList;

import unnamed.OnChangesResponseCreator;

public class OnChangesResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnChangesResponse> CREATOR = new OnChangesResponseCreator();

    public final int a;
    public final DataHolder b;
    public final ArrayList<DriveId> c;
    public final ChangeSequenceNumber d;
    public final boolean e;

    public OnChangesResponse(int a, DataHolder b, ArrayList<DriveId> c, ChangeSequenceNumber d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnChangesResponseCreator.write(this, dest, flags);
    }
}
