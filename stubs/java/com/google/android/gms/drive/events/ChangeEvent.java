// Stand-in for Play Services' com.google.android.gms.drive.events.ChangeEvent: the data ChangeEventCreator parcels.
package com.google.android.gms.drive.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.ChangeEventCreator;

public class ChangeEvent implements Parcelable {
    public static final Parcelable.Creator<ChangeEvent> CREATOR = new ChangeEventCreator();

    public final int versionCode;
    public final DriveId driveId;
    public final int changeFlags;

    public ChangeEvent(int versionCode, DriveId driveId, int changeFlags) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.changeFlags = changeFlags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ChangeEventCreator.writeChangeEvent(this, dest, flags);
    }
}
