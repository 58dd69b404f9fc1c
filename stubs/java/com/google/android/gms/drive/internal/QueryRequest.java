// Stand-in for Play Services' com.google.android.gms.drive.internal.QueryRequest: the data QueryRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.Query;

import unnamed.QueryRequestCreator;

public class QueryRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<QueryRequest> CREATOR = new QueryRequestCreator();

    public final int versionCode;
    public final Query query;

    public QueryRequest(int versionCode, Query query) {
        this.versionCode = versionCode;
        this.query = query;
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
