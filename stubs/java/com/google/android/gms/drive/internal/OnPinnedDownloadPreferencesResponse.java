// Stand-in for Play Services' com.google.android.gms.drive.internal.OnPinnedDownloadPreferencesResponse: the data OnPinnedDownloadPreferencesResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.OnPinnedDownloadPreferencesResponseCreator;

public class OnPinnedDownloadPreferencesResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnPinnedDownloadPreferencesResponse> CREATOR = new OnPinnedDownloadPreferencesResponseCreator();

    public final int versionCode;
    public final ParcelableTransferPreferences preferences;

    public OnPinnedDownloadPreferencesResponse(int versionCode, ParcelableTransferPreferences preferences) {
        this.versionCode = versionCode;
        this.preferences = preferences;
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
