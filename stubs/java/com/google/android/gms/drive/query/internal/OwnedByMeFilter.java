// Stand-in for Play Services' OwnedByMeFilter: a query filter for the items the user owns.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class OwnedByMeFilter implements Parcelable {
    public static final Parcelable.Creator<OwnedByMeFilter> CREATOR = new Parcelable.Creator<OwnedByMeFilter>() {
        @Override
        public OwnedByMeFilter createFromParcel(Parcel in) {
            return new OwnedByMeFilter();
        }

        @Override
        public OwnedByMeFilter[] newArray(int size) {
            return new OwnedByMeFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
