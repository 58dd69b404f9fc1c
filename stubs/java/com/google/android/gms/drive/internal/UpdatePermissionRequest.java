// Stand-in for Play Services' com.google.android.gms.drive.internal.UpdatePermissionRequest: the data UpdatePermissionRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.UpdatePermissionRequestCreator;

public class UpdatePermissionRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<UpdatePermissionRequest> CREATOR = new UpdatePermissionRequestCreator();

    public final int a;
    public final DriveId b;
    public final String c;
    public final int d;
    public final boolean e;
    public final String f;

    public UpdatePermissionRequest(int a, DriveId b, String c, int d, boolean e, String f) {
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
        UpdatePermissionRequestCreator.writeToParcel(this, dest, flags);
    }
}
