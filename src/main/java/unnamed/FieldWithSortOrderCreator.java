package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.FieldWithSortOrder;

public class FieldWithSortOrderCreator implements Parcelable.Creator {

    /**
     * Tags must match readFromParcel: 1 is a string, 2 a boolean, and 1000 an int.
     */
    public static void writeToParcel(FieldWithSortOrder order, Parcel parcel, int i) {
        int startObject = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, order.a, false);
        SafeParcelWriter.writeBoolean(parcel, 2, order.b);
        SafeParcelWriter.writeInt(parcel, 1000, order.c);
        SafeParcelWriter.finishObjectHeader(parcel, startObject);
    }

    /**
     * Absent tags leave the defaults: version 0, name null, flag false.
     */
    public FieldWithSortOrder readFromParcel(Parcel parcel) {
        int endHeader = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String name = null;
        boolean flag = false;
        while (parcel.dataPosition() < endHeader) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop leaves only at or past endHeader. Being past it throws instead of constructing
        // the order.
        if (parcel.dataPosition() != endHeader) {
            throw new SafeParcelReader.ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(endHeader).toString(), parcel);
        }
        return new FieldWithSortOrder(version, name, flag);
    }

    public FieldWithSortOrder[] createArray(int i) {
        return new FieldWithSortOrder[i];
    }

    public Object[] newArray(int i) {
        return createArray(i);
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }


}
