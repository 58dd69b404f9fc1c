// Stand-in for Play Services' com.google.android.gms.drive.query.internal.InFilter: the data InFilterCreator parcels.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import unnamed.InFilterCreator;

public class InFilter implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<InFilter> CREATOR = new InFilterCreator();

    public final int versionCode;
    public final MetadataBundle metadataBundle;

    public InFilter(int versionCode, MetadataBundle metadataBundle) {
        this.versionCode = versionCode;
        this.metadataBundle = metadataBundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        InFilterCreator.writeToParcel(this, dest, flags);
    }
}
