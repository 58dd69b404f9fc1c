// Stand-in for Play Services' com.google.android.gms.drive.internal.GetDriveIdFromUniqueIdentifierRequest: the data GetDriveIdFromUniqueIdentifierRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GetDriveIdFromUniqueIdentifierRequestCreator;

public class GetDriveIdFromUniqueIdentifierRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GetDriveIdFromUniqueIdentifierRequest> CREATOR = new GetDriveIdFromUniqueIdentifierRequestCreator();

    public final int versionCode;
    public final String uniqueIdentifier;
    public final boolean c;

    public GetDriveIdFromUniqueIdentifierRequest(int versionCode, String uniqueIdentifier, boolean c) {
        this.versionCode = versionCode;
        this.uniqueIdentifier = uniqueIdentifier;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GetDriveIdFromUniqueIdentifierRequestCreator.write(this, dest, flags);
    }
}
