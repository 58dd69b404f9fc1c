// Stand-in for Play Services' com.google.android.gms.drive.events.ChangesAvailableEvent: the data ChangesAvailableEventCreator parcels.
package com.google.android.gms.drive.events;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChangesAvailableEventCreator;

public class ChangesAvailableEvent implements Parcelable {
    public static final Parcelable.Creator<ChangesAvailableEvent> CREATOR = new ChangesAvailableEventCreator();

    public final int versionCode;
    public final String accountName;
    public final ChangesAvailableOptions changesAvailableOptions;

    public ChangesAvailableEvent(int versionCode, String accountName, ChangesAvailableOptions changesAvailableOptions) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.changesAvailableOptions = changesAvailableOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ChangesAvailableEventCreator.writeChangesAvailableEvent(this, dest, flags);
    }
}
