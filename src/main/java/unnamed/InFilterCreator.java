/*
 * Writes and reads an InFilter in the SafeParcel tagged layout, with the metadata bundle under tag
 * 1 and the version code under tag 1000 inside an object header. readFromParcel takes tags in any
 * order up to the header's end and falls back to null and 0 for missing ones. createFromParcel and
 * newArray forward to it and to createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.InFilter;

public class InFilterCreator implements Parcelable.Creator {

    public static void writeToParcel(InFilter inFilter, Parcel parcel, int flags) {
        // start goes back to finishObjectHeader after both values are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, inFilter.metadataBundle, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, inFilter.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public InFilter readFromParcel(Parcel parcel) {
        // The header supplies end, the limit for reading this filter.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        MetadataBundle metadataBundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Read back with MetadataBundle.CREATOR, matching writeParcelable on the
                    // writing side.
                    metadataBundle = SafeParcelReader.createParcelable(parcel, header, MetadataBundle.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Tags not listed here are skipped, so extra fields do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop stops at or past end. Stopping past it throws instead of constructing the filter.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else {
            return new InFilter(versionCode, metadataBundle);
        }
    }

    public InFilter[] createArray(int size) {
        return new InFilter[size];
    }

    public Object[] newArray(int size) {
        return createArray(size);
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }


}
