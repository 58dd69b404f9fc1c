/*
 * Writes and reads a FullTextSearchFilter through a SafeParcel: the search text is a string under
 * tag 1 and the version code an int under tag 1000. readFromParcel reads tags in any order up to
 * the object header's end and leaves text null and the version 0 when their tags are absent.
 * createFromParcel and newArray delegate to it and to createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.FullTextSearchFilter;

public class FullTextSearchFilterCreator implements Parcelable.Creator {

    public static void writeToParcel(FullTextSearchFilter fullTextSearchFilter, Parcel parcel, int flags) {
        // The start from beginObjectHeader is needed again to finish the object.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, fullTextSearchFilter.text, false);
        SafeParcelWriter.writeInt(parcel, 1000, fullTextSearchFilter.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public FullTextSearchFilter readFromParcel(Parcel parcel) {
        // end is where this filter's data in the parcel stops.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping unknown tags lets a parcel with extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop ends at or beyond end. Ending beyond it throws instead of building the filter.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else {
            return new FullTextSearchFilter(versionCode, text);
        }
    }

    public FullTextSearchFilter[] createArray(int size) {
        return new FullTextSearchFilter[size];
    }

    public Object[] newArray(int size) {
        return createArray(size);
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }


}
