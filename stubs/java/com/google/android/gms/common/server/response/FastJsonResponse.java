// Stand-in for Play Services' FastJsonResponse: only its Field, the data FastJsonResponseFieldCreator parcels.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.ConverterWrapper;

import unnamed.FastJsonResponseFieldCreator;

public abstract class FastJsonResponse {
    public static class Field<I, O> implements Parcelable {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<Field> CREATOR = new FastJsonResponseFieldCreator();

        private final int versionCode;
        private final int typeIn;
        private final boolean typeInArray;
        private final int typeOut;
        private final boolean typeOutArray;
        private final String outputFieldName;
        private final int safeParcelFieldId;
        private final String concreteTypeName;
        private final ConverterWrapper wrapper;

        public Field(int versionCode, int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray, String outputFieldName, int safeParcelFieldId, String concreteTypeName, ConverterWrapper wrapper) {
            this.versionCode = versionCode;
            this.typeIn = typeIn;
            this.typeInArray = typeInArray;
            this.typeOut = typeOut;
            this.typeOutArray = typeOutArray;
            this.outputFieldName = outputFieldName;
            this.safeParcelFieldId = safeParcelFieldId;
            this.concreteTypeName = concreteTypeName;
            this.wrapper = wrapper;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public int getTypeIn() {
            return typeIn;
        }

        public boolean isTypeInArray() {
            return typeInArray;
        }

        public int getTypeOut() {
            return typeOut;
        }

        public boolean isTypeOutArray() {
            return typeOutArray;
        }

        public String getOutputFieldName() {
            return outputFieldName;
        }

        public int getSafeParcelFieldId() {
            return safeParcelFieldId;
        }

        public String getConcreteTypeName() {
            return concreteTypeName;
        }

        public ConverterWrapper getWrapper() {
            return wrapper;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            FastJsonResponseFieldCreator.writeToParcel(this, dest, flags);
        }
    }
}
