// Stand-in for Play Services' com.google.android.gms.drive.internal.OnEventResponse: the data OnEventResponseCreator parcels.
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.events.ChangeEvent;
import com.google.android.gms.drive.events.ChangesAvailableEvent;
import com.google.android.gms.drive.events.CompletionEvent;
import com.google.android.gms.drive.events.QueryResultEventParcelable;
import com.google.android.gms.drive.events.TransferProgressEvent;
import com.google.android.gms.drive.events.TransferStateEvent;

import unnamed.OnEventResponseCreator;

public class OnEventResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnEventResponse> CREATOR = new OnEventResponseCreator();

    public final int a;
    public final int b;
    public final ChangeEvent c;
    public final CompletionEvent d;
    public final QueryResultEventParcelable e;
    public final ChangesAvailableEvent f;
    public final TransferStateEvent g;
    public final TransferProgressEvent h;

    public OnEventResponse(int a, int b, ChangeEvent c, CompletionEvent d, QueryResultEventParcelable e, ChangesAvailableEvent f, TransferStateEvent g, TransferProgressEvent h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnEventResponseCreator.write(this, dest, flags);
    }
}
