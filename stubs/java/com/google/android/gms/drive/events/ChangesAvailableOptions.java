// Stand-in for Play Services' com.google.android.gms.drive.events.ChangesAvailableOptions: the data ChangesAvailableOptionsCreator parcels.
package com.google.android.gms.drive.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveSpace;

import java.util.ArrayList;

import unnamed.ChangesAvailableOptionsCreator;

public class ChangesAvailableOptions implements Parcelable {
    public static final Parcelable.Creator<ChangesAvailableOptions> CREATOR = new ChangesAvailableOptionsCreator();

    public final int a;
    public final int b;
    public final boolean c;
    public final ArrayList<DriveSpace> d;

    public ChangesAvailableOptions(int a, int b, boolean c, ArrayList<DriveSpace> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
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
