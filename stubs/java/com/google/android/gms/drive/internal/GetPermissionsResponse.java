// Stand-in for Play Services' com.google.android.gms.drive.internal.GetPermissionsResponse: the data GetPermissionsResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.Permission;

import java.util.ArrayList;

import unnamed.GetPermissionsResponseCreator;

public class GetPermissionsResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GetPermissionsResponse> CREATOR = new GetPermissionsResponseCreator();

    public final int versionCode;
    public final ArrayList<Permission> permissions;
    public final int c;

    public GetPermissionsResponse(int versionCode, ArrayList<Permission> permissions, int c) {
        this.versionCode = versionCode;
        this.permissions = permissions;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GetPermissionsResponseCreator.write(this, dest, flags);
    }
}
