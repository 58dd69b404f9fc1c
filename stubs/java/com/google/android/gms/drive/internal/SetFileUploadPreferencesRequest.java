// Stand-in for Play Services' com.google.android.gms.drive.internal.SetFileUploadPreferencesRequest: the data SetFileUploadPreferencesRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SetFileUploadPreferencesRequestCreator;

public class SetFileUploadPreferencesRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SetFileUploadPreferencesRequest> CREATOR = new SetFileUploadPreferencesRequestCreator();

    public final int versionCode;
    public final FileUploadPreferencesImpl preferences;

    public SetFileUploadPreferencesRequest(int versionCode, FileUploadPreferencesImpl preferences) {
        this.versionCode = versionCode;
        this.preferences = preferences;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SetFileUploadPreferencesRequestCreator.writeToParcel(this, dest, flags);
    }
}
