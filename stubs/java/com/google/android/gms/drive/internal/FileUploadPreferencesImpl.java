// Stand-in for Play Services' com.google.android.gms.drive.internal.FileUploadPreferencesImpl: the data FileUploadPreferencesCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FileUploadPreferencesCreator;

public class FileUploadPreferencesImpl implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FileUploadPreferencesImpl> CREATOR = new FileUploadPreferencesCreator();

    public final int versionCode;
    public final int networkTypePreference;
    public final int batteryUsagePreference;
    public final boolean isRoamingAllowed;

    public FileUploadPreferencesImpl(int versionCode, int networkTypePreference, int batteryUsagePreference, boolean isRoamingAllowed) {
        this.versionCode = versionCode;
        this.networkTypePreference = networkTypePreference;
        this.batteryUsagePreference = batteryUsagePreference;
        this.isRoamingAllowed = isRoamingAllowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FileUploadPreferencesCreator.write(this, dest, flags);
    }
}
