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

    public final int a;
    public final long b;
    public final long c;
    public final int d;
    public final ArrayList<DriveFileRange> e;

    public OnDownloadProgressResponse(int a, long b, long c, int d, ArrayList<DriveFileRange> e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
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
