// Stand-in for Play Services' com.google.android.gms.games.video.VideoConfiguration: the data VideoConfigurationCreator parcels.
package com.google.android.gms.games.video;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.VideoConfigurationCreator;

public class VideoConfiguration implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<VideoConfiguration> CREATOR = new VideoConfigurationCreator();

    private final int mA;
    private final int mB;
    private final int mC;
    private final String mE;
    private final String mD;
    private final String mF;
    private final String mG;
    private final boolean mH;

    public VideoConfiguration(int mA, int mB, int mC, String mE, String mD, String mF, String mG, boolean mH) {
        this.mA = mA;
        this.mB = mB;
        this.mC = mC;
        this.mE = mE;
        this.mD = mD;
        this.mF = mF;
        this.mG = mG;
        this.mH = mH;
    }

    public int a() {
        return mA;
    }

    public int b() {
        return mB;
    }

    public int c() {
        return mC;
    }

    public String e() {
        return mE;
    }

    public String d() {
        return mD;
    }

    public String f() {
        return mF;
    }

    public String g() {
        return mG;
    }

    public boolean h() {
        return mH;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        VideoConfigurationCreator.writeToParcel(this, dest, flags);
    }
}
