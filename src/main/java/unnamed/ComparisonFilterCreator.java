package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.Operator;

public class ComparisonFilterCreator implements Parcelable.Creator {

    /**
     * Tag numbers must match the cases in readFromParcel: 1 and 2 as parcelables, and 1000 as an
     * int.
     */
    public static void writeToParcel(ComparisonFilter filter, Parcel parcel, int j) {
        int creator = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, filter.a, j, false);
        SafeParcelWriter.writeParcelable(parcel, 2, filter.b, j, false);
        SafeParcelWriter.writeInt(parcel, 1000, filter.c);
        SafeParcelWriter.finishObjectHeader(parcel, creator);
    }

    /**
     * Tags absent from the parcel leave the defaults: version 0, with operator and bundle null.
     */
    public ComparisonFilter readFromParcel(Parcel parcel) {
        int endHeader = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        Operator operator = null;
        MetadataBundle metadataBundle = null;
        while (parcel.dataPosition() < endHeader) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields are matched by tag number, not by position, so write order does not matter.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    operator = SafeParcelReader.createParcelable(parcel, header, Operator.CREATOR);
                    break;
                case 2:
                    metadataBundle = SafeParcelReader.createParcelable(parcel, header, MetadataBundle.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop exits once the position reaches or passes endHeader. Passing it throws instead
        // of building a filter.
        if (parcel.dataPosition() != endHeader) {
            throw new SafeParcelReader.ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(endHeader).toString(), parcel);
        } else {
            return new ComparisonFilter(version, operator, metadataBundle);
        }
    }

    public ComparisonFilter[] createArray(int i) {
        return new ComparisonFilter[i];
    }

    public Object[] newArray(int i) {
        return createArray(i);
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }


}
