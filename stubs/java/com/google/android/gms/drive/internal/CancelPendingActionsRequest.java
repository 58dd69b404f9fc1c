// Stand-in for Play Services' com.google.android.gms.drive.internal.CancelPendingActionsRequest: the data CancelPendingActionsRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.CancelPendingActionsRequestCreator;

public class CancelPendingActionsRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CancelPendingActionsRequest> CREATOR = new CancelPendingActionsRequestCreator();

    public final int versionCode;
    public final ArrayList<String> trackingTags;

    public CancelPendingActionsRequest(int versionCode, ArrayList<String> trackingTags) {
        this.versionCode = versionCode;
        this.trackingTags = trackingTags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CancelPendingActionsRequestCreator.writeToParcel(this, dest, flags);
    }
}
