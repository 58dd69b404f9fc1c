// Stand-in for Play Services' OwnedByMeFilter: a query filter for the items the user owns, by its version.
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class OwnedByMeFilter implements Parcelable {
    public static final Parcelable.Creator<OwnedByMeFilter> CREATOR = new Parcelable.Creator<OwnedByMeFilter>() {
        @Override
        public OwnedByMeFilter createFromParcel(Parcel in) {
            return new OwnedByMeFilter(in.readInt());
        }

        @Override
        public OwnedByMeFilter[] newArray(int size) {
            return new OwnedByMeFilter[size];
        }
    };

    public final int versionCode;

    public OwnedByMeFilter(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a bare int, without the SafeParcelable header and field ids Play Services uses.
        dest.writeInt(versionCode);
    }
}
