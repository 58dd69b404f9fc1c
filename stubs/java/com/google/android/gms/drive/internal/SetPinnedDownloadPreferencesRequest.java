// Stand-in for Play Services' com.google.android.gms.drive.internal.SetPinnedDownloadPreferencesRequest: the data SetPinnedDownloadPreferencesRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SetPinnedDownloadPreferencesRequestCreator;

public class SetPinnedDownloadPreferencesRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SetPinnedDownloadPreferencesRequest> CREATOR = new SetPinnedDownloadPreferencesRequestCreator();

    public final int versionCode;
    public final ParcelableTransferPreferences preferences;

    public SetPinnedDownloadPreferencesRequest(int versionCode, ParcelableTransferPreferences preferences) {
        this.versionCode = versionCode;
        this.preferences = preferences;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SetPinnedDownloadPreferencesRequestCreator.writeToParcel(this, dest, flags);
    }
}
