// Stand-in for Play Services' com.google.android.gms.games.video.VideoCapabilities: the data VideoCapabilitiesCreator parcels.
package com.google.android.gms.games.video;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.VideoCapabilitiesCreator;

public class VideoCapabilities implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<VideoCapabilities> CREATOR = new VideoCapabilitiesCreator();

    private final int versionCode;
    private final boolean cameraSupported;
    private final boolean micSupported;
    private final boolean writeStorageSupported;
    private final boolean[] supportedCaptureModes;
    private final boolean[] supportedQualityLevels;

    public VideoCapabilities(int versionCode, boolean cameraSupported, boolean micSupported, boolean writeStorageSupported, boolean[] supportedCaptureModes, boolean[] supportedQualityLevels) {
        this.versionCode = versionCode;
        this.cameraSupported = cameraSupported;
        this.micSupported = micSupported;
        this.writeStorageSupported = writeStorageSupported;
        this.supportedCaptureModes = supportedCaptureModes;
        this.supportedQualityLevels = supportedQualityLevels;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isCameraSupported() {
        return cameraSupported;
    }

    public boolean isMicSupported() {
        return micSupported;
    }

    public boolean isWriteStorageSupported() {
        return writeStorageSupported;
    }

    public boolean[] getSupportedCaptureModes() {
        return supportedCaptureModes;
    }

    public boolean[] getSupportedQualityLevels() {
        return supportedQualityLevels;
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
