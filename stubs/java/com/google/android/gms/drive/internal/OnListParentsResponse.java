// Stand-in for Play Services' com.google.android.gms.drive.internal.OnListParentsResponse: the data OnListParentsResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import unnamed.OnListParentsResponseCreator;

public class OnListParentsResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnListParentsResponse> CREATOR = new OnListParentsResponseCreator();

    public final int versionCode;
    public final DataHolder parents;

    public OnListParentsResponse(int versionCode, DataHolder parents) {
        this.versionCode = versionCode;
        this.parents = parents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnListParentsResponseCreator.write(this, dest, flags);
    }
}
