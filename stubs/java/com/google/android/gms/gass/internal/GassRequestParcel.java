// Stand-in for Play Services' com.google.android.gms.gass.internal.GassRequestParcel: the data GassRequestParcelCreator parcels.
package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GassRequestParcelCreator;

public class GassRequestParcel implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GassRequestParcel> CREATOR = new GassRequestParcelCreator();

    public final int versionCode;
    public final String packageName;
    public final String accountName;

    public GassRequestParcel(int versionCode, String packageName, String accountName) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.accountName = accountName;
    }

    /** A version 1 request for the package, on behalf of the account. */
    public GassRequestParcel(String packageName, String accountName) {
        this(1, packageName, accountName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GassRequestParcelCreator.writeGassRequest(this, dest, flags);
    }
}
