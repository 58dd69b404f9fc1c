// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.event.ValuesRemovedDetails: the data ValuesRemovedDetailsCreator parcels.
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ValuesRemovedDetailsCreator;

public class ValuesRemovedDetails implements Parcelable {
    public static final Parcelable.Creator<ValuesRemovedDetails> CREATOR = new ValuesRemovedDetailsCreator();

    public final int versionCode;
    public final int index;
    public final int valueIndex;
    public final int valueCount;
    public final String movedToId;
    public final int movedToIndex;

    public ValuesRemovedDetails(int versionCode, int index, int valueIndex, int valueCount, String movedToId, int movedToIndex) {
        this.versionCode = versionCode;
        this.index = index;
        this.valueIndex = valueIndex;
        this.valueCount = valueCount;
        this.movedToId = movedToId;
        this.movedToIndex = movedToIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ValuesRemovedDetailsCreator.writeDetails(this, dest, flags);
    }
}
