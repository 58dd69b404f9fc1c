// Stand-in for Play Services' com.google.android.gms.drive.query.internal.FieldWithSortOrder: the data FieldWithSortOrderCreator parcels.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FieldWithSortOrderCreator;

public class FieldWithSortOrder implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FieldWithSortOrder> CREATOR = new FieldWithSortOrderCreator();

    public final int versionCode;
    public final String fieldName;
    public final boolean isSortAscending;

    public FieldWithSortOrder(int versionCode, String fieldName, boolean isSortAscending) {
        this.versionCode = versionCode;
        this.fieldName = fieldName;
        this.isSortAscending = isSortAscending;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FieldWithSortOrderCreator.writeToParcel(this, dest, flags);
    }
}
