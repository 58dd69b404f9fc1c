// Stand-in for Play Services' com.google.android.gms.drive.events.CompletionEvent: the data CompletionEventCreator parcels.
package com.google.android.gms.drive.events;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import java.util.ArrayList;

import unnamed.CompletionEventCreator;

public class CompletionEvent implements Parcelable {
    public static final Parcelable.Creator<CompletionEvent> CREATOR = new CompletionEventCreator();

    public final int versionCode;
    public final DriveId driveId;
    public final String accountName;
    public final ParcelFileDescriptor baseContents;
    public final ParcelFileDescriptor modifiedContents;
    public final MetadataBundle modifiedMetadata;
    public final ArrayList<String> trackingTags;
    public final int status;
    public final IBinder callback;

    public CompletionEvent(int versionCode, DriveId driveId, String accountName, ParcelFileDescriptor baseContents, ParcelFileDescriptor modifiedContents, MetadataBundle modifiedMetadata, ArrayList<String> trackingTags, int status, IBinder callback) {
        this.versionCode = versionCode;
        this.driveId = driveId;
        this.accountName = accountName;
        this.baseContents = baseContents;
        this.modifiedContents = modifiedContents;
        this.modifiedMetadata = modifiedMetadata;
        this.trackingTags = trackingTags;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CompletionEventCreator.writeCompletionEvent(this, dest, flags);
    }
}
