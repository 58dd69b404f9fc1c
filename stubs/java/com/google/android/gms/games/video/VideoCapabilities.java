// Stand-in for Play Services' com.google.android.gms.games.video.VideoCapabilities: the data VideoCapabilitiesCreator parcels.
package com.google.android.gms.games.video;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.VideoCapabilitiesCreator;

public class VideoCapabilities implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<VideoCapabilities> CREATOR = new VideoCapabilitiesCreator();

    private final int versionCode;
    private final boolean mC;
    private final boolean mB;
    private final boolean mD;
    private final boolean[] mE;
    private final boolean[] mF;

    public VideoCapabilities(int versionCode, boolean mC, boolean mB, boolean mD, boolean[] mE, boolean[] mF) {
        this.versionCode = versionCode;
        this.mC = mC;
        this.mB = mB;
        this.mD = mD;
        this.mE = mE;
        this.mF = mF;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean c() {
        return mC;
    }

    public boolean b() {
        return mB;
    }

    public boolean d() {
        return mD;
    }

    public boolean[] e() {
        return mE;
    }

    public boolean[] f() {
        return mF;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        VideoCapabilitiesCreator.writeToParcel(this, dest, flags);
    }
}
