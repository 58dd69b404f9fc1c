// Stand-in for Play Services' com.google.android.gms.drive.internal.OnDeviceUsagePreferenceResponse: the data OnDeviceUsagePreferenceResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.OnDeviceUsagePreferenceResponseCreator;

public class OnDeviceUsagePreferenceResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnDeviceUsagePreferenceResponse> CREATOR = new OnDeviceUsagePreferenceResponseCreator();

    public final int versionCode;
    public final FileUploadPreferencesImpl preferences;

    public OnDeviceUsagePreferenceResponse(int versionCode, FileUploadPreferencesImpl preferences) {
        this.versionCode = versionCode;
        this.preferences = preferences;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnDeviceUsagePreferenceResponseCreator.write(this, dest, flags);
    }
}
