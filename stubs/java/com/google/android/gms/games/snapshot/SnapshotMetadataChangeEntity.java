// Stand-in for Play Services' com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity: the data SnapshotMetadataChangeEntityCreator parcels.
package com.google.android.gms.games.snapshot;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

import unnamed.SnapshotMetadataChangeEntityCreator;

public class SnapshotMetadataChangeEntity implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SnapshotMetadataChangeEntity> CREATOR = new SnapshotMetadataChangeEntityCreator();

    private final int mA;
    private final String mB;
    private final Long mC;
    private final BitmapTeleporter bitmapTeleporter;
    private final Uri mF;
    private final Long mD;

    public SnapshotMetadataChangeEntity(int mA, String mB, Long mC, BitmapTeleporter bitmapTeleporter, Uri mF, Long mD) {
        this.mA = mA;
        this.mB = mB;
        this.mC = mC;
        this.bitmapTeleporter = bitmapTeleporter;
        this.mF = mF;
        this.mD = mD;
    }

    public int a() {
        return mA;
    }

    public String b() {
        return mB;
    }

    public Long c() {
        return mC;
    }

    public BitmapTeleporter e() {
        return bitmapTeleporter;
    }

    public Uri f() {
        return mF;
    }

    public Long d() {
        return mD;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SnapshotMetadataChangeEntityCreator.writeToParcel(this, dest, flags);
    }
}
