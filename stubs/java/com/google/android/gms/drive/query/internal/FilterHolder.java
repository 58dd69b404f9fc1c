// Stand-in for Play Services' com.google.android.gms.drive.query.internal.FilterHolder: the data FilterHolderCreator parcels.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FilterHolderCreator;

public class FilterHolder implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FilterHolder> CREATOR = new FilterHolderCreator();

    public final int a;
    public final ComparisonFilter b;
    public final FieldOnlyFilter c;
    public final LogicalFilter d;
    public final NotFilter e;
    public final InFilter f;
    public final MatchAllFilter g;
    public final HasFilter h;
    public final FullTextSearchFilter i;
    public final OwnedByMeFilter j;

    public FilterHolder(int a, ComparisonFilter b, FieldOnlyFilter c, LogicalFilter d, NotFilter e, InFilter f, MatchAllFilter g, HasFilter h, FullTextSearchFilter i, OwnedByMeFilter j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FilterHolderCreator.writeToParcel(this, dest, flags);
    }
}
