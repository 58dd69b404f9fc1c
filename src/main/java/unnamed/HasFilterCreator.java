package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.HasFilter;

public class HasFilterCreator implements Parcelable.Creator {

    /**
     * Tags must match readFromParcel: 1 is the bundle and 1000 is an int.
     */
    public static void writeToParcel(HasFilter hasFilter, Parcel parcel, int i) {
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, hasFilter.a, i, false);
        SafeParcelWriter.writeInt(parcel, 1000, hasFilter.b);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    /**
     * Absent tags leave version at 0 and the bundle at null.
     */
    public HasFilter readFromParcel(Parcel parcel) {
        int endHeader = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        MetadataBundle metadataBundle = null;
        while (parcel.dataPosition() < endHeader) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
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
        // The loop exits at or after endHeader. Ending after it throws rather than returning a
        // filter.
        if (parcel.dataPosition() != endHeader) {
            throw new SafeParcelReader.ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(endHeader).toString(), parcel);
        }
        return new HasFilter(version, metadataBundle);
    }

    public HasFilter[] createArray(int i) {
        return new HasFilter[i];
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public Object[] newArray(int i) {
        return createArray(i);
    }

}
