// Stand-in for Play Services' FieldMappingDictionary: the data FieldMappingDictionaryCreator and its entry creators parcel.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.FieldMapPairCreator;
import unnamed.FieldMappingDictionaryCreator;
import unnamed.FieldMappingDictionaryEntryCreator;

public class FieldMappingDictionary implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FieldMappingDictionary> CREATOR = new FieldMappingDictionaryCreator();

    public final int a;
    private final ArrayList<FieldMappingDictionary.Entry> arrayList;
    private final String mC;

    public FieldMappingDictionary(int a, ArrayList<FieldMappingDictionary.Entry> arrayList, String mC) {
        this.a = a;
        this.arrayList = arrayList;
        this.mC = mC;
    }

    public ArrayList<FieldMappingDictionary.Entry> b() {
        return arrayList;
    }

    public String c() {
        return mC;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FieldMappingDictionaryCreator.writeToParcel(this, dest, flags);
    }

    public static class Entry implements Parcelable {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<Entry> CREATOR = new FieldMappingDictionaryEntryCreator();

        public final int a;
        public final String b;
        public final ArrayList<FieldMappingDictionary.FieldMapPair> c;

        public Entry(int a, String b, ArrayList<FieldMappingDictionary.FieldMapPair> c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            FieldMappingDictionaryEntryCreator.writeToParcel(this, dest, flags);
        }
    }

    public static class FieldMapPair implements Parcelable {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<FieldMapPair> CREATOR = new FieldMapPairCreator();

        public final int a;
        public final String b;
        public final FastJsonResponse.Field c;

        public FieldMapPair(int a, String b, FastJsonResponse.Field c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            FieldMapPairCreator.writeToParcel(this, dest, flags);
        }
    }
}
