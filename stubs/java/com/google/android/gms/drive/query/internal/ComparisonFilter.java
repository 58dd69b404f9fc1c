// Stand-in for Play Services' com.google.android.gms.drive.query.internal.ComparisonFilter: the data ComparisonFilterCreator parcels.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import unnamed.ComparisonFilterCreator;

public class ComparisonFilter implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ComparisonFilter> CREATOR = new ComparisonFilterCreator();

    public final int c;
    public final Operator a;
    public final MetadataBundle b;

    public ComparisonFilter(int c, Operator a, MetadataBundle b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ComparisonFilterCreator.writeToParcel(this, dest, flags);
    }
}
