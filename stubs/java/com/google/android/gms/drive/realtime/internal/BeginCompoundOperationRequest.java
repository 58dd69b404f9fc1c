// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.BeginCompoundOperationRequest: the data BeginCompoundOperationRequestCreator parcels.
package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BeginCompoundOperationRequestCreator;

public class BeginCompoundOperationRequest implements Parcelable {
    public static final Parcelable.Creator<BeginCompoundOperationRequest> CREATOR = new BeginCompoundOperationRequestCreator();

    public final int versionCode;
    public final boolean isCreation;
    public final String name;
    public final boolean isUndoable;

    public BeginCompoundOperationRequest(int versionCode, boolean isCreation, String name, boolean isUndoable) {
        this.versionCode = versionCode;
        this.isCreation = isCreation;
        this.name = name;
        this.isUndoable = isUndoable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BeginCompoundOperationRequestCreator.writeRequest(this, dest, flags);
    }
}
