// Stand-in for Play Services' com.google.android.gms.drive.query.internal.FieldWithSortOrder: the data FieldWithSortOrderCreator parcels.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FieldWithSortOrderCreator;

public class FieldWithSortOrder implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FieldWithSortOrder> CREATOR = new FieldWithSortOrderCreator();

    public final int c;
    public final String a;
    public final boolean b;

    public FieldWithSortOrder(int c, String a, boolean b) {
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
        FieldWithSortOrderCreator.writeToParcel(this, dest, flags);
    }
}
