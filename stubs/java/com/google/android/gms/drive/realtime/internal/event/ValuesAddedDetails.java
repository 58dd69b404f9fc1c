// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.event.ValuesAddedDetails: the data ValuesAddedDetailsCreator parcels.
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ValuesAddedDetailsCreator;

public class ValuesAddedDetails implements Parcelable {
    public static final Parcelable.Creator<ValuesAddedDetails> CREATOR = new ValuesAddedDetailsCreator();

    public final int versionCode;
    public final int index;
    public final int valueIndex;
    public final int valueCount;
    public final String movedFromId;
    public final int movedFromIndex;

    public ValuesAddedDetails(int versionCode, int index, int valueIndex, int valueCount, String movedFromId, int movedFromIndex) {
        this.versionCode = versionCode;
        this.index = index;
        this.valueIndex = valueIndex;
        this.valueCount = valueCount;
        this.movedFromId = movedFromId;
        this.movedFromIndex = movedFromIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ValuesAddedDetailsCreator.writeDetails(this, dest, flags);
    }
}
