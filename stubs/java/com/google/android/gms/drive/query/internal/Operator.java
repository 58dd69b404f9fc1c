// Stand-in for Play Services' Operator: a query operator, named by its tag.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class Operator implements Parcelable {
    public static final Parcelable.Creator<Operator> CREATOR = new Parcelable.Creator<Operator>() {
        @Override
        public Operator createFromParcel(Parcel in) {
            return new Operator(in.readString());
        }

        @Override
        public Operator[] newArray(int size) {
            return new Operator[size];
        }
    };

    public final String tag;

    public Operator(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a bare string, without the SafeParcelable header or version Play Services writes.
        dest.writeString(tag);
    }
}
