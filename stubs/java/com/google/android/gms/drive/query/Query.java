// Stand-in for Play Services' Query: a Drive query, the filter it applies.
package com.google.android.gms.drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.FilterHolder;

public class Query implements Parcelable {
    public static final Parcelable.Creator<Query> CREATOR = new Parcelable.Creator<Query>() {
        @Override
        public Query createFromParcel(Parcel in) {
            return new Query(FilterHolder.CREATOR.createFromParcel(in));
        }

        @Override
        public Query[] newArray(int size) {
            return new Query[size];
        }
    };

    public final FilterHolder filter;

    public Query(FilterHolder filter) {
        this.filter = filter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the filter; Play Services also writes a SafeParcelable header and version
        // code.
        filter.writeToParcel(dest, flags);
    }
}
