// Stand-in for Play Services' com.google.android.gms.drive.internal.OpenFileIntentSenderRequest: the data OpenFileIntentSenderRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.query.internal.FilterHolder;

import unnamed.OpenFileIntentSenderRequestCreator;

public class OpenFileIntentSenderRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OpenFileIntentSenderRequest> CREATOR = new OpenFileIntentSenderRequestCreator();

    public final int versionCode;
    public final String title;
    public final String[] mimeTypes;
    public final DriveId startFolder;
    public final FilterHolder filter;

    public OpenFileIntentSenderRequest(int versionCode, String title, String[] mimeTypes, DriveId startFolder, FilterHolder filter) {
        this.versionCode = versionCode;
        this.title = title;
        this.mimeTypes = mimeTypes;
        this.startFolder = startFolder;
        this.filter = filter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OpenFileIntentSenderRequestCreator.write(this, dest, flags);
    }
}
