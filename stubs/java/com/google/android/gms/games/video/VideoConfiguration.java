// Stand-in for Play Services' com.google.android.gms.games.video.VideoConfiguration: the data VideoConfigurationCreator parcels.
package com.google.android.gms.games.video;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.VideoConfigurationCreator;

public class VideoConfiguration implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<VideoConfiguration> CREATOR = new VideoConfigurationCreator();

    private final int versionCode;
    private final int qualityLevel;
    private final int captureMode;
    private final String streamId;
    private final String streamUrl;
    private final String title;
    private final String description;
    private final boolean mH;

    public VideoConfiguration(int versionCode, int qualityLevel, int captureMode, String streamId, String streamUrl, String title, String description, boolean mH) {
        this.versionCode = versionCode;
        this.qualityLevel = qualityLevel;
        this.captureMode = captureMode;
        this.streamId = streamId;
        this.streamUrl = streamUrl;
        this.title = title;
        this.description = description;
        this.mH = mH;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getQualityLevel() {
        return qualityLevel;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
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
