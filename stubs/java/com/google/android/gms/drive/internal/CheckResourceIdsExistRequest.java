// Stand-in for Play Services' com.google.android.gms.drive.internal.CheckResourceIdsExistRequest: the data CheckResourceIdsExistRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.CheckResourceIdsExistRequestCreator;

public class CheckResourceIdsExistRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CheckResourceIdsExistRequest> CREATOR = new CheckResourceIdsExistRequestCreator();

    private final int version;
    private final ArrayList<String> fileIds;

    public CheckResourceIdsExistRequest(int version, ArrayList<String> fileIds) {
        this.version = version;
        this.fileIds = fileIds;
    }

    public int getVersion() {
        return version;
    }

    public ArrayList<String> getFileIds() {
        return fileIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CheckResourceIdsExistRequestCreator.writeToParcel(this, dest, flags);
    }
}
