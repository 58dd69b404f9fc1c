// Stand-in for Play Services' StringToIntConverter: only its Entry, the data StringToIntConverterEntryCreator parcels.
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringToIntConverterEntryCreator;

public class StringToIntConverter {
    public static class Entry implements Parcelable {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<Entry> CREATOR = new StringToIntConverterEntryCreator();

        public final int versionCode;
        public final String stringValue;
        public final int intValue;

        public Entry(int versionCode, String stringValue, int intValue) {
            this.versionCode = versionCode;
            this.stringValue = stringValue;
            this.intValue = intValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            StringToIntConverterEntryCreator.writeToParcel(this, dest, flags);
        }
    }
}
