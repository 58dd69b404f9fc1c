// Stand-in for Play Services' com.google.android.gms.games.video.VideoCapabilities: the data VideoCapabilitiesCreator parcels.
package com.google.android.gms.games.video;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.VideoCapabilitiesCreator;

public class VideoCapabilities implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<VideoCapabilities> CREATOR = new VideoCapabilitiesCreator();

    private final int mA;
    private final boolean mC;
    private final boolean mB;
    private final boolean mD;
    private final boolean[] booleans2;
    private final boolean[] booleans1;

    public VideoCapabilities(int mA, boolean mC, boolean mB, boolean mD, boolean[] booleans2, boolean[] booleans1) {
        this.mA = mA;
        this.mC = mC;
        this.mB = mB;
        this.mD = mD;
        this.booleans2 = booleans2;
        this.booleans1 = booleans1;
    }

    public int a() {
        return mA;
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
        return booleans2;
    }

    public boolean[] f() {
        return booleans1;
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
