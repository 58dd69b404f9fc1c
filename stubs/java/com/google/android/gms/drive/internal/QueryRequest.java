// Stand-in for Play Services' com.google.android.gms.drive.internal.QueryRequest: the data QueryRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.Query;

import unnamed.QueryRequestCreator;

public class QueryRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<QueryRequest> CREATOR = new QueryRequestCreator();

    public final int a;
    public final Query b;

    public QueryRequest(int a, Query b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        QueryRequestCreator.write(this, dest, flags);
    }
}
