// Stand-in for Play Services' com.google.android.gms.drive.internal.ParcelableTransferPreferences: the data ParcelableTransferPreferencesCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableTransferPreferencesCreator;

public class ParcelableTransferPreferences implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ParcelableTransferPreferences> CREATOR = new ParcelableTransferPreferencesCreator();

    public final int versionCode;
    public final int networkPreference;
    public final int batteryUsagePreference;
    public final boolean roamingAllowed;

    public ParcelableTransferPreferences(int versionCode, int networkPreference, int batteryUsagePreference, boolean roamingAllowed) {
        this.versionCode = versionCode;
        this.networkPreference = networkPreference;
        this.batteryUsagePreference = batteryUsagePreference;
        this.roamingAllowed = roamingAllowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableTransferPreferencesCreator.write(this, dest, flags);
    }
}
