// Stand-in for Play Services' com.google.android.gms.drive.query.internal.FieldOnlyFilter: the data FieldOnlyFilterCreator parcels.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import unnamed.FieldOnlyFilterCreator;

public class FieldOnlyFilter implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FieldOnlyFilter> CREATOR = new FieldOnlyFilterCreator();

    public final int versionCode;
    public final MetadataBundle metadataBundle;

    public FieldOnlyFilter(int versionCode, MetadataBundle metadataBundle) {
        this.versionCode = versionCode;
        this.metadataBundle = metadataBundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FieldOnlyFilterCreator.writeToParcel(this, dest, flags);
    }
}
