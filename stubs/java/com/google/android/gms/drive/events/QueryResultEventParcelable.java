// Stand-in for Play Services' com.google.android.gms.drive.events.QueryResultEventParcelable: the data QueryResultEventParcelableCreator parcels.
package com.google.android.gms.drive.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import unnamed.QueryResultEventParcelableCreator;

public class QueryResultEventParcelable implements Parcelable {
    public static final Parcelable.Creator<QueryResultEventParcelable> CREATOR = new QueryResultEventParcelableCreator();

    public final int versionCode;
    public final DataHolder dataHolder;
    public final boolean c;
    public final int d;

    public QueryResultEventParcelable(int versionCode, DataHolder dataHolder, boolean c, int d) {
        this.versionCode = versionCode;
        this.dataHolder = dataHolder;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        QueryResultEventParcelableCreator.writeQueryResultEventParcelable(this, dest, flags);
    }
}
