// Stand-in for Play Services' com.google.android.gms.drive.query.internal.LogicalFilter: the data LogicalFilterCreator parcels.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.LogicalFilterCreator;

public class LogicalFilter implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LogicalFilter> CREATOR = new LogicalFilterCreator();

    public final int versionCode;
    public final Operator operator;
    public final ArrayList<FilterHolder> filters;

    public LogicalFilter(int versionCode, Operator operator, ArrayList<FilterHolder> filters) {
        this.versionCode = versionCode;
        this.operator = operator;
        this.filters = filters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LogicalFilterCreator.writeToParcel(this, dest, flags);
    }
}
