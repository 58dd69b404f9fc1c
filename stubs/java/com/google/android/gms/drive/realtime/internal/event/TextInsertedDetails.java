// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.event.TextInsertedDetails: the data TextInsertedDetailsCreator parcels.
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TextInsertedDetailsCreator;

public class TextInsertedDetails implements Parcelable {
    public static final Parcelable.Creator<TextInsertedDetails> CREATOR = new TextInsertedDetailsCreator();

    public final int a;
    public final int b;
    public final int c;

    public TextInsertedDetails(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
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
