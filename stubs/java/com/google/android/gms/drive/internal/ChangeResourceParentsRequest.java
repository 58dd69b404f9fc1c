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

    public final int versionCode;
    public final DriveId driveId;
    public final ArrayList<DriveId> parentIdsToAdd;
    public final ArrayList<DriveId> parentIdsToRemove;

    public ChangeResourceParentsRequest(int versionCode, DriveId driveId, ArrayList<DriveId> parentIdsToAdd, ArrayList<DriveId> parentIdsToRemove) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.parentIdsToAdd = parentIdsToAdd;
        this.parentIdsToRemove = parentIdsToRemove;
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
