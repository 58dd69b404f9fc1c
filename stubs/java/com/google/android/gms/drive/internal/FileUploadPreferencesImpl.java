// Stand-in for Play Services' com.google.android.gms.drive.internal.FileUploadPreferencesImpl: the data FileUploadPreferencesCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FileUploadPreferencesCreator;

public class FileUploadPreferencesImpl implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FileUploadPreferencesImpl> CREATOR = new FileUploadPreferencesCreator();

    public final int a;
    public final int b;
    public final int c;
    public final boolean d;

    public FileUploadPreferencesImpl(int a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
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
