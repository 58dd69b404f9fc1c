package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.InFilter;

public class InFilterCreator implements Parcelable.Creator {

    /**
     * Tag numbers must match readFromParcel: 1 is the bundle and 1000 is an int.
     */
    public static void writeToParcel(InFilter inFilter, Parcel parcel, int i) {
        int j = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, inFilter.a, i, false);
        SafeParcelWriter.writeInt(parcel, 1000, inFilter.b);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    /**
     * Absent tags leave versionCode at 0 and the bundle at null.
     */
    public InFilter readFromParcel(Parcel parcel) {
        int j = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        MetadataBundle metadataBundle = null;
        while (parcel.dataPosition() < j) {
            int k = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(k)) {
                case 1:
                    metadataBundle = SafeParcelReader.createParcelable(parcel, k, MetadataBundle.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, k);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;
            }
        }
        // The loop stops at or past j. Stopping past it throws instead of constructing the filter.
        if (parcel.dataPosition() != j) {
            throw new SafeParcelReader.ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            return new InFilter(versionCode, metadataBundle);
        }
    }

    public InFilter[] createArray(int i) {
        return new InFilter[i];
    }

    public Object[] newArray(int i) {
        return createArray(i);
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }


}
