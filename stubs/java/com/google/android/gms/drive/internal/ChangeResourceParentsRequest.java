// Stand-in for Play Services' com.google.android.gms.drive.internal.ChangeResourceParentsRequest: the data ChangeResourceParentsRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import java.util.ArrayList;

import unnamed.ChangeResourceParentsRequestCreator;

public class ChangeResourceParentsRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ChangeResourceParentsRequest> CREATOR = new ChangeResourceParentsRequestCreator();

    public final int a;
    public final DriveId b;
    public final ArrayList<DriveId> c;
    public final ArrayList<DriveId> d;

    public ChangeResourceParentsRequest(int a, DriveId b, ArrayList<DriveId> c, ArrayList<DriveId> d) {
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
        ChangeResourceParentsRequestCreator.writeToParcel(this, dest, flags);
    }
}
