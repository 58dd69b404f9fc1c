// Stand-in for Play Services' com.google.android.gms.drive.internal.StringListResponse: the data StringListResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.StringListResponseCreator;

public class StringListResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<StringListResponse> CREATOR = new StringListResponseCreator();

    private final int version;
    private final ArrayList<String> values;

    public StringListResponse(int version, ArrayList<String> values) {
        this.version = version;
        this.values = values;
    }

    public int getVersion() {
        return version;
    }

    public ArrayList<String> getValues() {
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StringListResponseCreator.writeToParcel(this, dest, flags);
    }
}
