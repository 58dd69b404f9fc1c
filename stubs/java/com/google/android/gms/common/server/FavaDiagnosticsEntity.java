// Stand-in for Play Services' com.google.android.gms.common.server.FavaDiagnosticsEntity: the data FavaDiagnosticsEntityCreator parcels.
package com.google.android.gms.common.server;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FavaDiagnosticsEntityCreator;

public class FavaDiagnosticsEntity implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FavaDiagnosticsEntity> CREATOR = new FavaDiagnosticsEntityCreator();

    public final int versionCode;
    public final String namespace;
    public final int typeNumber;

    public FavaDiagnosticsEntity(int versionCode, String namespace, int typeNumber) {
        this.versionCode = versionCode;
        this.namespace = namespace;
        this.typeNumber = typeNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FavaDiagnosticsEntityCreator.writeToParcel(this, dest, flags);
    }
}
