// Stand-in for Play Services' MatchAllFilter: a query filter that every item passes.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchAllFilter implements Parcelable {
    public static final Parcelable.Creator<MatchAllFilter> CREATOR = new Parcelable.Creator<MatchAllFilter>() {
        @Override
        public MatchAllFilter createFromParcel(Parcel in) {
            return new MatchAllFilter();
        }

        @Override
        public MatchAllFilter[] newArray(int size) {
            return new MatchAllFilter[size];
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
