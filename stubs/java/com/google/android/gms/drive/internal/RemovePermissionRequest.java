// Stand-in for Play Services' com.google.android.gms.drive.internal.RemovePermissionRequest: the data RemovePermissionRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.RemovePermissionRequestCreator;

public class RemovePermissionRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RemovePermissionRequest> CREATOR = new RemovePermissionRequestCreator();

    public final int a;
    public final DriveId b;
    public final String c;
    public final boolean d;
    public final String e;

    public RemovePermissionRequest(int a, DriveId b, String c, boolean d, String e) {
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
        RemovePermissionRequestCreator.writeToParcel(this, dest, flags);
    }
}
