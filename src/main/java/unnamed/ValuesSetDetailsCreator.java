/*
 * Converts ValuesSetDetails to and from the tagged-field parcel format; the object is four ints: a
 * version code, an index, a value index and a value count. writeDetails places them under ids 1 to
 * 4 inside an object header. readDetails consumes fields up to the header's end in any order and
 * skips ids it does not recognise. The Creator methods delegate to readDetails and
 * createDetailsArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.ValuesSetDetails;

/**
 * A Parcelable Creator for ValuesSetDetails.
 */
public class ValuesSetDetailsCreator implements Parcelable.Creator<ValuesSetDetails> {

    public static void writeDetails(ValuesSetDetails valuesSetDetails, Parcel parcel, int flags) {
        // The start position returned here must reach finishObjectHeader after the fourth field,
        // with ids kept in step with readDetails.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, valuesSetDetails.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, valuesSetDetails.index);
        SafeParcelWriter.writeInt(parcel, 3, valuesSetDetails.valueIndex);
        SafeParcelWriter.writeInt(parcel, 4, valuesSetDetails.valueCount);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public ValuesSetDetails readDetails(Parcel parcel) {
        int valueCount = 0;
        // The end position limits the loop. Absent fields stay 0, so a parcel holding only ids 1
        // and 2 gives valueIndex 0 and valueCount 0.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int valueIndex = 0;
        int index = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    index = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    valueIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    valueCount = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with added fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending past end means a field read overran the declared object size, so ParseException
        // is thrown rather than returning partial data.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed end end=" + end, parcel);
        }
        return new ValuesSetDetails(versionCode, index, valueIndex, valueCount);
    }

    public ValuesSetDetails[] createDetailsArray(int size) {
        return new ValuesSetDetails[size];
    }

    @Override
    public ValuesSetDetails createFromParcel(Parcel parcel) {
        return readDetails(parcel);
    }

    @Override
    public ValuesSetDetails[] newArray(int size) {
        return createDetailsArray(size);
    }
}
