// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.event.ValuesSetDetails: the data ValuesSetDetailsCreator parcels.
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ValuesSetDetailsCreator;

public class ValuesSetDetails implements Parcelable {
    public static final Parcelable.Creator<ValuesSetDetails> CREATOR = new ValuesSetDetailsCreator();

    public final int versionCode;
    public final int index;
    public final int valueIndex;
    public final int valueCount;

    public ValuesSetDetails(int versionCode, int index, int valueIndex, int valueCount) {
        this.versionCode = versionCode;
        this.index = index;
        this.valueIndex = valueIndex;
        this.valueCount = valueCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ValuesSetDetailsCreator.writeDetails(this, dest, flags);
    }
}
