// Stand-in for Play Services' ConverterWrapper: the entries of the string-to-int converter it wraps.
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConverterWrapper implements Parcelable {
    public static final Parcelable.Creator<ConverterWrapper> CREATOR = new Parcelable.Creator<ConverterWrapper>() {
        @Override
        public ConverterWrapper createFromParcel(Parcel in) {
            return new ConverterWrapper(in.createTypedArrayList(StringToIntConverter.Entry.CREATOR));
        }

        @Override
        public ConverterWrapper[] newArray(int size) {
            return new ConverterWrapper[size];
        }
    };

    public final List<StringToIntConverter.Entry> entries;

    public ConverterWrapper(List<StringToIntConverter.Entry> entries) {
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the entries as a bare typed list, whereas Play Services' class writes a SafeParcel
     * frame with a version code and the converter.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(entries);
    }
}
