// Stand-in for Play Services' com.google.android.gms.drive.query.internal.HasFilter: the data HasFilterCreator parcels.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import unnamed.HasFilterCreator;

public class HasFilter implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<HasFilter> CREATOR = new HasFilterCreator();

    public final int b;
    public final MetadataBundle a;

    public HasFilter(int b, MetadataBundle a) {
        this.b = b;
        this.a = a;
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
