// Stand-in for Play Services' com.google.android.gms.drive.query.internal.FullTextSearchFilter: the data FullTextSearchFilterCreator parcels.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FullTextSearchFilterCreator;

public class FullTextSearchFilter implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FullTextSearchFilter> CREATOR = new FullTextSearchFilterCreator();

    public final int versionCode;
    public final String text;

    public FullTextSearchFilter(int versionCode, String text) {
        this.versionCode = versionCode;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FullTextSearchFilterCreator.writeToParcel(this, dest, flags);
    }
}
