// Stand-in for Play Services' com.google.android.gms.drive.events.ChangesAvailableOptions: the data ChangesAvailableOptionsCreator parcels.
package com.google.android.gms.drive.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveSpace;

import java.util.ArrayList;

import unnamed.ChangesAvailableOptionsCreator;

public class ChangesAvailableOptions implements Parcelable {
    public static final Parcelable.Creator<ChangesAvailableOptions> CREATOR = new ChangesAvailableOptionsCreator();

    public final int versionCode;
    public final int changesSizeLimit;
    public final boolean repeats;
    public final ArrayList<DriveSpace> spaces;

    public ChangesAvailableOptions(int versionCode, int changesSizeLimit, boolean repeats, ArrayList<DriveSpace> spaces) {
        this.versionCode = versionCode;
        this.changesSizeLimit = changesSizeLimit;
        this.repeats = repeats;
        this.spaces = spaces;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ChangesAvailableOptionsCreator.writeChangesAvailableOptions(this, dest, flags);
    }
}
