// Stand-in for Play Services' com.google.android.gms.common.server.response.SafeParcelResponse: the data SafeParcelResponseCreator parcels.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SafeParcelResponseCreator;

public class SafeParcelResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SafeParcelResponse> CREATOR = new SafeParcelResponseCreator();

    private final int versionCode;
    private final Parcel parcel;
    private final FieldMappingDictionary fieldMappingDictionary;

    public SafeParcelResponse(int versionCode, Parcel parcel, FieldMappingDictionary fieldMappingDictionary) {
        this.versionCode = versionCode;
        this.parcel = parcel;
        this.fieldMappingDictionary = fieldMappingDictionary;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public Parcel getParcel() {
        return parcel;
    }

    public FieldMappingDictionary getFieldMappingDictionary() {
        return fieldMappingDictionary;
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
