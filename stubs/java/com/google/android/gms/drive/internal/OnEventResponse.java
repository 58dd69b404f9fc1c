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

    public final int versionCode;
    public final int eventType;
    public final ChangeEvent changeEvent;
    public final CompletionEvent completionEvent;
    public final QueryResultEventParcelable queryResultEvent;
    public final ChangesAvailableEvent changesAvailableEvent;
    public final TransferStateEvent transferStateEvent;
    public final TransferProgressEvent transferProgressEvent;

    public OnEventResponse(int versionCode, int eventType, ChangeEvent changeEvent, CompletionEvent completionEvent, QueryResultEventParcelable queryResultEvent, ChangesAvailableEvent changesAvailableEvent, TransferStateEvent transferStateEvent, TransferProgressEvent transferProgressEvent) {
        this.versionCode = versionCode;
        this.eventType = eventType;
        this.changeEvent = changeEvent;
        this.completionEvent = completionEvent;
        this.queryResultEvent = queryResultEvent;
        this.changesAvailableEvent = changesAvailableEvent;
        this.transferStateEvent = transferStateEvent;
        this.transferProgressEvent = transferProgressEvent;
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
