/*
 * Serializes a LogicalFilter to and from a SafeParcel: the operator goes under tag 1, the list of
 * child FilterHolder objects under tag 2 and the version code under tag 1000. Each child holder
 * can itself carry a logical filter, so the format nests. readFromParcel reads tags in any order
 * up to the object header's end; createFromParcel and newArray delegate to it and to createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.Operator;

import java.util.ArrayList;

public class LogicalFilterCreator implements Parcelable.Creator {

    public static void writeToParcel(LogicalFilter logicalFilter, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, logicalFilter.operator, flags, false);
        // The children go out as a typed list and are read back element by element with
        // FilterHolder.CREATOR.
        SafeParcelWriter.writeTypedList(parcel, 2, logicalFilter.filters, false);
        SafeParcelWriter.writeInt(parcel, 1000, logicalFilter.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public LogicalFilter readFromParcel(Parcel parcel) {
        // end limits the loop to this filter's own data, even though the children are read inside
        // it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Operator operator = null;
        // Stays null, not an empty list, when tag 2 is missing; the operator likewise stays null
        // and versionCode stays 0.
        ArrayList<FilterHolder> filters = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    operator = SafeParcelReader.createParcelable(parcel, header, Operator.CREATOR);
                    break;
                case 2:
                    filters = SafeParcelReader.createTypedList(parcel, header, FilterHolder.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown tags are skipped over.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop ends at or beyond end. Ending beyond it throws instead of building the filter.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else {
            return new LogicalFilter(versionCode, operator, filters);
        }
    }

    public LogicalFilter[] createArray(int size) {
        return new LogicalFilter[size];
    }

    public Object[] newArray(int size) {
        return createArray(size);
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }


}
