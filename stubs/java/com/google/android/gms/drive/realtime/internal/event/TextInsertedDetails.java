// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.event.TextInsertedDetails: the data TextInsertedDetailsCreator parcels.
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TextInsertedDetailsCreator;

public class TextInsertedDetails implements Parcelable {
    public static final Parcelable.Creator<TextInsertedDetails> CREATOR = new TextInsertedDetailsCreator();

    public final int versionCode;
    public final int index;
    public final int valueIndex;

    public TextInsertedDetails(int versionCode, int index, int valueIndex) {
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
        TextInsertedDetailsCreator.writeDetails(this, dest, flags);
    }
}
