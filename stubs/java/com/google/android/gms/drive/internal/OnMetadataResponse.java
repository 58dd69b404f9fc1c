// Stand-in for Play Services' com.google.android.gms.drive.internal.OnMetadataResponse: the data OnMetadataResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import unnamed.OnMetadataResponseCreator;

public class OnMetadataResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnMetadataResponse> CREATOR = new OnMetadataResponseCreator();

    public final int versionCode;
    public final MetadataBundle metadata;

    public OnMetadataResponse(int versionCode, MetadataBundle metadata) {
        this.versionCode = versionCode;
        this.metadata = metadata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnMetadataResponseCreator.write(this, dest, flags);
    }
}
