// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.event.TextDeletedDetails: the data TextDeletedDetailsCreator parcels.
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TextDeletedDetailsCreator;

public class TextDeletedDetails implements Parcelable {
    public static final Parcelable.Creator<TextDeletedDetails> CREATOR = new TextDeletedDetailsCreator();

    public final int versionCode;
    public final int index;
    public final int valueIndex;

    public TextDeletedDetails(int versionCode, int index, int valueIndex) {
        this.versionCode = versionCode;
        this.index = index;
        this.valueIndex = valueIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TextDeletedDetailsCreator.writeDetails(this, dest, flags);
    }
}
