// Stand-in for Play Services' com.google.android.gms.drive.internal.OpenFileIntentSenderRequest: the data OpenFileIntentSenderRequestCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.query.internal.FilterHolder;

import unnamed.OpenFileIntentSenderRequestCreator;

public class OpenFileIntentSenderRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OpenFileIntentSenderRequest> CREATOR = new OpenFileIntentSenderRequestCreator();

    public final int a;
    public final String b;
    public final String[] c;
    public final DriveId d;
    public final FilterHolder e;

    public OpenFileIntentSenderRequest(int a, String b, String[] c, DriveId d, FilterHolder e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OpenFileIntentSenderRequestCreator.write(this, dest, flags);
    }
}
