package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.FullTextSearchFilter;

public class FullTextSearchFilterCreator implements Parcelable.Creator {

    /**
     * Tags must match readFromParcel: 1 is the search text as a string, and 1000 is an int.
     */
    public static void writeToParcel(FullTextSearchFilter fullTextSearchFilter, Parcel parcel, int i) {
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, fullTextSearchFilter.a, false);
        SafeParcelWriter.writeInt(parcel, 1000, fullTextSearchFilter.b);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    /**
     * Absent tags leave versionCode at 0 and text at null.
     */
    public FullTextSearchFilter readFromParcel(Parcel parcel) {
        int j = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String text = null;
        while (parcel.dataPosition() < j) {
            int k = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(k)) {
                case 1:
                    text = SafeParcelReader.createString(parcel, k);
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
            return new FullTextSearchFilter(versionCode, text);
        }
    }

    public FullTextSearchFilter[] createArray(int i) {
        return new FullTextSearchFilter[i];
    }

    public Object[] newArray(int i) {
        return createArray(i);
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }


}
