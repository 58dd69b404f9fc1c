// Stand-in for Play Services' com.google.android.gms.drive.internal.OnDownloadProgressResponse: the data OnDownloadProgressResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveFileRange;

import java.util.ArrayList;

import unnamed.OnDownloadProgressResponseCreator;

public class OnDownloadProgressResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnDownloadProgressResponse> CREATOR = new OnDownloadProgressResponseCreator();

    public final int versionCode;
    public final long bytesDownloaded;
    public final long bytesExpected;
    public final int d;
    public final ArrayList<DriveFileRange> ranges;

    public OnDownloadProgressResponse(int versionCode, long bytesDownloaded, long bytesExpected, int d, ArrayList<DriveFileRange> ranges) {
        this.versionCode = versionCode;
        this.bytesDownloaded = bytesDownloaded;
        this.bytesExpected = bytesExpected;
        this.d = d;
        this.ranges = ranges;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnDownloadProgressResponseCreator.write(this, dest, flags);
    }
}
