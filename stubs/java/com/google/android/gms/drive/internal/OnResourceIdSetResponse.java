// Stand-in for Play Services' com.google.android.gms.drive.internal.OnResourceIdSetResponse: the data OnResourceIdSetResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.OnResourceIdSetResponseCreator;

public class OnResourceIdSetResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnResourceIdSetResponse> CREATOR = new OnResourceIdSetResponseCreator();

    private final int intValue;
    private final ArrayList<String> arrayList;

    public OnResourceIdSetResponse(int intValue, ArrayList<String> arrayList) {
        this.intValue = intValue;
        this.arrayList = arrayList;
    }

    public int a() {
        return intValue;
    }

    public ArrayList<String> b() {
        return arrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnResourceIdSetResponseCreator.write(this, dest, flags);
    }
}
