// Stand-in for Play Services' com.google.android.gms.drive.query.internal.LogicalFilter: the data LogicalFilterCreator parcels.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.LogicalFilterCreator;

public class LogicalFilter implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LogicalFilter> CREATOR = new LogicalFilterCreator();

    public final int c;
    public final Operator a;
    public final ArrayList<FilterHolder> b;

    public LogicalFilter(int c, Operator a, ArrayList<FilterHolder> b) {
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
        LogicalFilterCreator.writeToParcel(this, dest, flags);
    }
}
