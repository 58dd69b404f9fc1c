// Stand-in for Play Services' com.google.android.gms.drive.internal.OnFetchThumbnailResponse: the data OnFetchThumbnailResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.OnFetchThumbnailResponseCreator;

public class OnFetchThumbnailResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnFetchThumbnailResponse> CREATOR = new OnFetchThumbnailResponseCreator();

    public final int versionCode;
    public final ParcelFileDescriptor fileDescriptor;

    public OnFetchThumbnailResponse(int versionCode, ParcelFileDescriptor fileDescriptor) {
        this.versionCode = versionCode;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnFetchThumbnailResponseCreator.write(this, dest, flags);
    }
}
