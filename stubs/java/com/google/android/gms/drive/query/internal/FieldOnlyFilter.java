// Stand-in for Play Services' com.google.android.gms.drive.query.internal.FieldOnlyFilter: the data FieldOnlyFilterCreator parcels.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import unnamed.FieldOnlyFilterCreator;

public class FieldOnlyFilter implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FieldOnlyFilter> CREATOR = new FieldOnlyFilterCreator();

    public final int b;
    public final MetadataBundle a;

    public FieldOnlyFilter(int b, MetadataBundle a) {
        this.b = b;
        this.a = a;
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
