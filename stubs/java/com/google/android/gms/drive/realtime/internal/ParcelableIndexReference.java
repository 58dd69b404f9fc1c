// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.ParcelableIndexReference: the data ParcelableIndexReferenceCreator parcels.
package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableIndexReferenceCreator;

public class ParcelableIndexReference implements Parcelable {
    public static final Parcelable.Creator<ParcelableIndexReference> CREATOR = new ParcelableIndexReferenceCreator();

    public final int versionCode;
    public final String objectId;
    public final int index;
    public final boolean d;
    public final int e;

    public ParcelableIndexReference(int versionCode, String objectId, int index, boolean d, int e) {
        this.versionCode = versionCode;
        this.objectId = objectId;
        this.index = index;
        this.d = d;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableIndexReferenceCreator.writeIndexReference(this, dest, flags);
    }
}
