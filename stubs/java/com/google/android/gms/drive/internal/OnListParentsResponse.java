// Stand-in for Play Services' com.google.android.gms.drive.internal.OnListParentsResponse: the data OnListParentsResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import unnamed.OnListParentsResponseCreator;

public class OnListParentsResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnListParentsResponse> CREATOR = new OnListParentsResponseCreator();

    public final int a;
    public final DataHolder b;

    public OnListParentsResponse(int a, DataHolder b) {
        this.a = a;
        this.b = b;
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
