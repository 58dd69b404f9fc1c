// Stand-in for Play Services' com.google.android.gms.drive.internal.OnPinnedDownloadPreferencesResponse: the data OnPinnedDownloadPreferencesResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.OnPinnedDownloadPreferencesResponseCreator;

public class OnPinnedDownloadPreferencesResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnPinnedDownloadPreferencesResponse> CREATOR = new OnPinnedDownloadPreferencesResponseCreator();

    public final int a;
    public final ParcelableTransferPreferences b;

    public OnPinnedDownloadPreferencesResponse(int a, ParcelableTransferPreferences b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnPinnedDownloadPreferencesResponseCreator.write(this, dest, flags);
    }
}
