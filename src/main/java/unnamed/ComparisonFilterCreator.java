/*
 * Writes and reads a ComparisonFilter in the SafeParcel tagged layout: tag 1 holds the operator,
 * tag 2 the metadata bundle and tag 1000 the version code, all inside one object header. The
 * reader dispatches on tag ids until the header's end, so field order on the wire does not matter,
 * but the tag numbers must match writeToParcel. createFromParcel and newArray are the
 * Parcelable.Creator entry points and delegate to readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.Operator;

public class ComparisonFilterCreator implements Parcelable.Creator {

    public static void writeToParcel(ComparisonFilter filter, Parcel parcel, int flags) {
        // The returned start is handed to finishObjectHeader to close this object.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, filter.operator, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, filter.metadataBundle, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, filter.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public ComparisonFilter readFromParcel(Parcel parcel) {
        // end marks where this object's data stops; the loop reads tags only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Tags absent from the parcel leave these defaults: version 0, and a null operator and
        // bundle.
        int versionCode = 0;
        Operator operator = null;
        MetadataBundle metadataBundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    operator = SafeParcelReader.createParcelable(parcel, header, Operator.CREATOR);
                    break;
                case 2:
                    metadataBundle = SafeParcelReader.createParcelable(parcel, header, MetadataBundle.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown tags are skipped over, so a parcel with extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop exits once the position reaches or passes end. Passing it throws instead
        // of building a filter.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else {
            return new ComparisonFilter(versionCode, operator, metadataBundle);
        }
    }

    public ComparisonFilter[] createArray(int size) {
        return new ComparisonFilter[size];
    }

    public Object[] newArray(int size) {
        return createArray(size);
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }


}
