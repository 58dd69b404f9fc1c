package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.Operator;

import java.util.ArrayList;

public class LogicalFilterCreator implements Parcelable.Creator {

    /**
     * Tag 2 is a typed list that the reader rebuilds with FilterHolder.CREATOR, so its elements
     * must be FilterHolder instances.
     */
    public static void writeToParcel(LogicalFilter logicalFilter, Parcel parcel, int i) {
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, logicalFilter.a, i, false);
        SafeParcelWriter.writeTypedList(parcel, 2, logicalFilter.b, false);
        SafeParcelWriter.writeInt(parcel, 1000, logicalFilter.c);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    /**
     * Absent tags leave versionCode at 0, with the operator and the filter list null.
     */
    public LogicalFilter readFromParcel(Parcel parcel) {
        int j = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Operator operator = null;
        ArrayList filters = null;
        while (parcel.dataPosition() < j) {
            int k = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(k)) {
                case 1:
                    operator = SafeParcelReader.createParcelable(parcel, k, Operator.CREATOR);
                    break;
                case 2:
                    filters = SafeParcelReader.createTypedList(parcel, k, FilterHolder.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, k);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;
            }
        }
        // The loop ends at or beyond j. Ending beyond it throws instead of building the filter.
        if (parcel.dataPosition() != j) {
            throw new SafeParcelReader.ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            return new LogicalFilter(versionCode, operator, filters);
        }
    }

    public LogicalFilter[] createArray(int i) {
        return new LogicalFilter[i];
    }

    public Object[] newArray(int i) {
        return createArray(i);
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }


}
