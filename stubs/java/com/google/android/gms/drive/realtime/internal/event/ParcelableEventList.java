// Stand-in for Play Services' ParcelableEventList: the realtime events an event callback delivers.
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelableEventList implements Parcelable {
    public static final Parcelable.Creator<ParcelableEventList> CREATOR = new Parcelable.Creator<ParcelableEventList>() {
        @Override
        public ParcelableEventList createFromParcel(Parcel in) {
            return new ParcelableEventList(in.createTypedArrayList(ParcelableEvent.CREATOR));
        }

        @Override
        public ParcelableEventList[] newArray(int size) {
            return new ParcelableEventList[size];
        }
    };

    public final List<ParcelableEvent> events;

    public ParcelableEventList(List<ParcelableEvent> events) {
        this.events = events;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(events);
    }
}
