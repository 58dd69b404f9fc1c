// Stand-in for Play Services' NotFilter: a query filter that negates the filter it holds.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class NotFilter implements Parcelable {
    public static final Parcelable.Creator<NotFilter> CREATOR = new Parcelable.Creator<NotFilter>() {
        @Override
        public NotFilter createFromParcel(Parcel in) {
            return new NotFilter(FilterHolder.CREATOR.createFromParcel(in));
        }

        @Override
        public NotFilter[] newArray(int size) {
            return new NotFilter[size];
        }
    };

    public final FilterHolder filter;

    public NotFilter(FilterHolder filter) {
        this.filter = filter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the held filter; Play Services also writes a header and version code.
        filter.writeToParcel(dest, flags);
    }
}
