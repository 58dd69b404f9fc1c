// Stand-in for Play Services' com.google.android.gms.drive.internal.AddPermissionRequest: the data AddPermissionRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.Permission;

import unnamed.AddPermissionRequestCreator;

public class AddPermissionRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AddPermissionRequest> CREATOR = new AddPermissionRequestCreator();

    public final int a;
    public final DriveId b;
    public final Permission c;
    public final boolean d;
    public final String e;
    public final boolean f;
    public final String g;

    public AddPermissionRequest(int a, DriveId b, Permission c, boolean d, String e, boolean f, String g) {
        this.a = a;
        this.b = b;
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
        AddPermissionRequestCreator.write(this, dest, flags);
    }
}
