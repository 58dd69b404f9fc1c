// Stand-in for Play Services' com.google.android.gms.drive.Permission: the data PermissionCreator parcels.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PermissionCreator;

public class Permission implements Parcelable {
    public static final Parcelable.Creator<Permission> CREATOR = new PermissionCreator();

    public final int versionCode;
    private final String accountIdentifier;
    private final int accountType;
    private final String accountDisplayName;
    private final String photoLink;
    private final int role;
    private final boolean linkRequired;

    public Permission(int versionCode, String accountIdentifier, int accountType, String accountDisplayName, String photoLink, int role, boolean linkRequired) {
        this.versionCode = versionCode;
        this.accountIdentifier = accountIdentifier;
        this.accountType = accountType;
        this.accountDisplayName = accountDisplayName;
        this.photoLink = photoLink;
        this.role = role;
        this.linkRequired = linkRequired;
    }

    public String getAccountIdentifier() {
        return accountIdentifier;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getAccountDisplayName() {
        return accountDisplayName;
    }

    public String getPhotoLink() {
        return photoLink;
    }

    public int getRole() {
        return role;
    }

    public boolean isLinkRequired() {
        return linkRequired;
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
