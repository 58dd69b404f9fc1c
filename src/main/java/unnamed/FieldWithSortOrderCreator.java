/*
 * Writes and reads a FieldWithSortOrder in the SafeParcel tagged layout: the field name as a
 * string under tag 1, the sort direction as a boolean under tag 2 and the version code under tag
 * 1000. readFromParcel loops over tags until the object header's end and builds the order from
 * whatever it found. The Creator entry points createFromParcel and newArray forward to it and to
 * createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.FieldWithSortOrder;

public class FieldWithSortOrderCreator implements Parcelable.Creator {

    public static void writeToParcel(FieldWithSortOrder order, Parcel parcel, int flags) {
        // start is passed to finishObjectHeader once all three values are written, which closes
        // the object.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, order.fieldName, false);
        SafeParcelWriter.writeBoolean(parcel, 2, order.isSortAscending);
        SafeParcelWriter.writeInt(parcel, 1000, order.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Absent tags leave the defaults: version 0, fieldName null, isSortAscending false.
     */
    public FieldWithSortOrder readFromParcel(Parcel parcel) {
        // The header gives end, the position after this object's last field.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String fieldName = null;
        boolean isSortAscending = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // createString reads the tagged string that writeString stores on the writing
                    // side.
                    fieldName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    isSortAscending = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unrecognised tags are skipped, so extra fields do not stop the parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop leaves only at or past end. Being past it throws instead of constructing
        // the order.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new FieldWithSortOrder(versionCode, fieldName, isSortAscending);
    }

    public FieldWithSortOrder[] createArray(int size) {
        return new FieldWithSortOrder[size];
    }

    public Object[] newArray(int size) {
        return createArray(size);
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }


}
