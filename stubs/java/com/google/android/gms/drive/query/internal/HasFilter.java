// Stand-in for Play Services' com.google.android.gms.drive.query.internal.HasFilter: the data HasFilterCreator parcels.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import unnamed.HasFilterCreator;

public class HasFilter implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<HasFilter> CREATOR = new HasFilterCreator();

    public final int versionCode;
    public final MetadataBundle metadataBundle;

    public HasFilter(int versionCode, MetadataBundle metadataBundle) {
        this.versionCode = versionCode;
        this.metadataBundle = metadataBundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        HasFilterCreator.writeToParcel(this, dest, flags);
    }
}
