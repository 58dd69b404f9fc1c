// Stand-in for Play Services' com.google.android.gms.drive.realtime.internal.ParcelableCollaborator: the data ParcelableCollaboratorCreator parcels.
package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCollaboratorCreator;

public class ParcelableCollaborator implements Parcelable {
    public static final Parcelable.Creator<ParcelableCollaborator> CREATOR = new ParcelableCollaboratorCreator();

    public final int versionCode;
    public final boolean b;
    public final boolean c;
    public final String userId;
    public final String sessionId;
    public final String displayName;
    public final String color;
    public final String photoUrl;

    public ParcelableCollaborator(int versionCode, boolean b, boolean c, String userId, String sessionId, String displayName, String color, String photoUrl) {
        this.versionCode = versionCode;
        this.b = b;
        this.c = c;
        this.userId = userId;
        this.sessionId = sessionId;
        this.displayName = displayName;
        this.color = color;
        this.photoUrl = photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableCollaboratorCreator.writeCollaborator(this, dest, flags);
    }
}
