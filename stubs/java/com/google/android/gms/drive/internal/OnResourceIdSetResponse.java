// Stand-in for Play Services' com.google.android.gms.drive.internal.OnResourceIdSetResponse: the data OnResourceIdSetResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.OnResourceIdSetResponseCreator;

public class OnResourceIdSetResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnResourceIdSetResponse> CREATOR = new OnResourceIdSetResponseCreator();

    private final int versionCode;
    private final ArrayList<String> resourceIds;

    public OnResourceIdSetResponse(int versionCode, ArrayList<String> resourceIds) {
        this.versionCode = versionCode;
        this.resourceIds = resourceIds;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public ArrayList<String> getResourceIds() {
        return resourceIds;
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
