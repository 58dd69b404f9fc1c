// Stand-in for Play Services' com.google.android.gms.drive.query.internal.ComparisonFilter: the data ComparisonFilterCreator parcels.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import unnamed.ComparisonFilterCreator;

public class ComparisonFilter implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ComparisonFilter> CREATOR = new ComparisonFilterCreator();

    public final int versionCode;
    public final Operator operator;
    public final MetadataBundle metadataBundle;

    public ComparisonFilter(int versionCode, Operator operator, MetadataBundle metadataBundle) {
        this.versionCode = versionCode;
        this.operator = operator;
        this.metadataBundle = metadataBundle;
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
