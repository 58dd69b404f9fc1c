// Stand-in for Play Services' com.google.android.gms.common.server.response.SafeParcelResponse: the data SafeParcelResponseCreator parcels.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SafeParcelResponseCreator;

public class SafeParcelResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SafeParcelResponse> CREATOR = new SafeParcelResponseCreator();

    private final int versionCode;
    private final Parcel mC;
    private final FieldMappingDictionary mD;

    public SafeParcelResponse(int versionCode, Parcel mC, FieldMappingDictionary mD) {
        this.versionCode = versionCode;
        this.mC = mC;
        this.mD = mD;
    }

    public int a() {
        return versionCode;
    }

    public Parcel c() {
        return mC;
    }

    public FieldMappingDictionary d() {
        return mD;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelResponseCreator.writeToParcel(this, dest, flags);
    }
}
