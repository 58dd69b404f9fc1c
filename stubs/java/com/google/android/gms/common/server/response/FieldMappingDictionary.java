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

    public final int versionCode;
    private final ArrayList<FieldMappingDictionary.Entry> entries;
    private final String rootClassName;

    public FieldMappingDictionary(int versionCode, ArrayList<FieldMappingDictionary.Entry> entries, String rootClassName) {
        this.versionCode = versionCode;
        this.entries = entries;
        this.rootClassName = rootClassName;
    }

    public ArrayList<FieldMappingDictionary.Entry> getEntries() {
        return entries;
    }

    public String getRootClassName() {
        return rootClassName;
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

        public final int versionCode;
        public final String className;
        public final ArrayList<FieldMappingDictionary.FieldMapPair> fieldMapPairs;

        public Entry(int versionCode, String className, ArrayList<FieldMappingDictionary.FieldMapPair> fieldMapPairs) {
            this.versionCode = versionCode;
            this.className = className;
            this.fieldMapPairs = fieldMapPairs;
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

        public final int versionCode;
        public final String name;
        public final FastJsonResponse.Field field;

        public FieldMapPair(int versionCode, String name, FastJsonResponse.Field field) {
            this.versionCode = versionCode;
            this.name = name;
            this.field = field;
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
