// Stand-in for Play Services' com.google.android.gms.drive.query.internal.FilterHolder: the data FilterHolderCreator parcels.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FilterHolderCreator;

public class FilterHolder implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FilterHolder> CREATOR = new FilterHolderCreator();

    public final int versionCode;
    public final ComparisonFilter comparisonFilter;
    public final FieldOnlyFilter fieldOnlyFilter;
    public final LogicalFilter logicalFilter;
    public final NotFilter notFilter;
    public final InFilter inFilter;
    public final MatchAllFilter matchAllFilter;
    public final HasFilter hasFilter;
    public final FullTextSearchFilter fullTextSearchFilter;
    public final OwnedByMeFilter ownedByMeFilter;

    public FilterHolder(int versionCode, ComparisonFilter comparisonFilter, FieldOnlyFilter fieldOnlyFilter, LogicalFilter logicalFilter, NotFilter notFilter, InFilter inFilter, MatchAllFilter matchAllFilter, HasFilter hasFilter, FullTextSearchFilter fullTextSearchFilter, OwnedByMeFilter ownedByMeFilter) {
        this.versionCode = versionCode;
        this.comparisonFilter = comparisonFilter;
        this.fieldOnlyFilter = fieldOnlyFilter;
        this.logicalFilter = logicalFilter;
        this.notFilter = notFilter;
        this.inFilter = inFilter;
        this.matchAllFilter = matchAllFilter;
        this.hasFilter = hasFilter;
        this.fullTextSearchFilter = fullTextSearchFilter;
        this.ownedByMeFilter = ownedByMeFilter;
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
