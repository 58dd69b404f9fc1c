// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.event.ValueChangedDetails: the data ValueChangedDetailsCreator parcels.
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ValueChangedDetailsCreator;

public class ValueChangedDetails implements Parcelable {
    public static final Parcelable.Creator<ValueChangedDetails> CREATOR = new ValueChangedDetailsCreator();

    public final int versionCode;
    public final int valueIndex;

    public ValueChangedDetails(int versionCode, int valueIndex) {
        this.versionCode = versionCode;
        this.valueIndex = valueIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ValueChangedDetailsCreator.writeDetails(this, dest, flags);
    }
}
