// Stand-in for Play Services' ParcelableEvent: a realtime event, its type and the object it happened to.
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableEvent implements Parcelable {
    public static final Parcelable.Creator<ParcelableEvent> CREATOR = new Parcelable.Creator<ParcelableEvent>() {
        @Override
        public ParcelableEvent createFromParcel(Parcel in) {
            return new ParcelableEvent(in.readString(), in.readString());
        }

        @Override
        public ParcelableEvent[] newArray(int size) {
            return new ParcelableEvent[size];
        }
    };

    public final String eventType;
    public final String objectId;

    public ParcelableEvent(String eventType, String objectId) {
        this.eventType = eventType;
        this.objectId = objectId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventType);
        dest.writeString(objectId);
    }
}
