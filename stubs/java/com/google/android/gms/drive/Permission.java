// Stand-in for Play Services' com.google.android.gms.drive.Permission: the data PermissionCreator parcels.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PermissionCreator;

public class Permission implements Parcelable {
    public static final Parcelable.Creator<Permission> CREATOR = new PermissionCreator();

    public final int a;
    private final String mA;
    private final int mB;
    private final String mC;
    private final String mD;
    private final int mE;
    private final boolean mF;

    public Permission(int a, String mA, int mB, String mC, String mD, int mE, boolean mF) {
        this.a = a;
        this.mA = mA;
        this.mB = mB;
        this.mC = mC;
        this.mD = mD;
        this.mE = mE;
        this.mF = mF;
    }

    public String a() {
        return mA;
    }

    public int b() {
        return mB;
    }

    public String c() {
        return mC;
    }

    public String d() {
        return mD;
    }

    public int e() {
        return mE;
    }

    public boolean f() {
        return mF;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PermissionCreator.writePermission(this, dest, flags);
    }
}
